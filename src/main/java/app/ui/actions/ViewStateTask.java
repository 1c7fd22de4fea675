package app.ui.actions;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.subscription.SubscriptionFragment;

import com.dravador.gator_gate.ui.keys.KeysFragment;
import com.dravador.gator_gate.ui.manager.ManagerFragment;

/**
 * Main-thread view step; kind picks the cast of target: 1 the keys tab when a load starts (the
 * refresh spinner shows until the result arrives), 2 the manager tab when pulled to refresh (it
 * loads again), 3 the subscription screen when no purchase record came back (its loading overlay
 * goes).
 */
public final class ViewStateTask implements Runnable {
    public final int kind;
    public final Object target;

    public ViewStateTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                SwipeRefreshLayout swipeRefreshLayout = ((KeysFragment) target).swipeRefreshLayout;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(true);
                }
                return;
            }
            case 2: {
                ManagerFragment.loadKeys((ManagerFragment) target);
                return;
            }
            case 3: {
                ((SubscriptionFragment) target).purchaseTracker.removeSelf();
                return;
            }
        }
    }
}
