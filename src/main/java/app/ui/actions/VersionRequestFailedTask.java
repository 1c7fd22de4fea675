package app.ui.actions;

import com.dravador.gator_gate.R;

import bluetooth.ConnectPrompt;

/**
 * Posted by ConnectPrompt when the version request to the connected gator failed: the prompt shows
 * an error.
 */
public final class VersionRequestFailedTask implements Runnable {
    public final Object target;

    public VersionRequestFailedTask(int kind, Object target) {
        this.target = target;
    }

    @Override
    public final void run() {
        ConnectPrompt prompt = (ConnectPrompt) this.target;
        prompt.showError(prompt.activity.getString(R.string.error_something_went_wrong));
    }
}
