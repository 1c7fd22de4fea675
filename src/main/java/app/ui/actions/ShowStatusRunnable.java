package app.ui.actions;

import com.dravador.gator_gate.ui.main.MainNavigationController;

import device.gator.DeviceStatus;

/**
 * Main-thread status step; kind 2: shows the message of a gator status as an error.
 */
public final class ShowStatusRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ShowStatusRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 2) {
            MainNavigationController.Companion.getInstance().showError(((DeviceStatus) this.target).getMessage());
        }
    }
}
