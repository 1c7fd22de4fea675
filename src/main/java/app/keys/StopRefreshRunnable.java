/*
 * Stops the fragment's swipe-refresh spinner; KeysResultHandler posts it after every reply.
 */
package app.keys;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravador.gator_gate.ui.keys.KeysFragment;

public final class StopRefreshRunnable implements Runnable {
    public final KeysFragment fragment;

    public StopRefreshRunnable(KeysFragment keysFragment) {
        this.fragment = keysFragment;
    }

    @Override
    public final void run() {
        KeysFragment fragment = this.fragment;
        SwipeRefreshLayout swipeRefreshLayout = fragment.swipeRefreshLayout;
        // The layout can be null when the fragment's view has not been created, so the spinner is
        // only stopped when it exists.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
