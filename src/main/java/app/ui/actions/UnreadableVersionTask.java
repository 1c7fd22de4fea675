package app.ui.actions;

import com.dravador.gator_gate.R;

import bluetooth.ConnectPrompt;

/**
 * Posted by ConnectPrompt when the gator answered the version request with a value that does not
 * read as a version: the prompt shows that the version is unknown.
 */
public final class UnreadableVersionTask implements Runnable {
    public final Object target;

    public UnreadableVersionTask(int kind, Object target) {
        this.target = target;
    }

    @Override
    public final void run() {
        ConnectPrompt prompt = (ConnectPrompt) this.target;
        prompt.showError(prompt.activity.getString(R.string.dfu_ver_unknown));
    }
}
