package k3;

import app.subscription.SubscriptionFragment;

import com.dravador.gator_gate.R;

/**
 * Posted by SubscriptionFragment's billing state listener when the billing service disconnects
 * (kind 1): the screen tells the user, who reopens it to connect again.
 */
public final class ReconnectTask implements Runnable {
    public final SubscriptionFragment fragment;

    public ReconnectTask(SubscriptionFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.isAdded()) {
            fragment.showError(fragment.getString(R.string.service_disconnected));
        }
    }
}
