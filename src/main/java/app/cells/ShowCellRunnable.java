package app.cells;

import app.ui.SelectCellFragment;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;

/**
 * Main-thread step of the corner-button screen; kind 2: the gator's firmware is too old to take
 * this key type into its buttons, so the user is asked to update it.
 */
public final class ShowCellRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ShowCellRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 2) {
            SelectCellFragment fragment = (SelectCellFragment) this.target;
            MainNavigationController.Companion.getInstance().showError(fragment.getString(R.string.update_device_request));
        }
    }
}
