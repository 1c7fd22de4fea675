package app.ui.actions;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;

/**
 * Posted by app.gator.ScreenActionListener kind 1 when back is pressed on an ActionsFragment while
 * its operation runs (state 85): kind 0 tells the user to wait for it to stop.
 */
public final class ActionsRunnable implements Runnable {
    public final Object target;

    public ActionsRunnable(int kind, Object target) {
        this.target = target;
    }

    @Override
    public final void run() {
        ActionsFragment fragment = (ActionsFragment) target;
        MainNavigationController.Companion.getInstance().showError(fragment.getString(R.string.error_abort_in_progress));
    }
}
