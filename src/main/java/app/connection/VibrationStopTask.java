/*
 * Runnable posted by AppState.abortFrame. Action 0 cancels a vibration that StartVibrationTask
 * started; any other action value does nothing.
 */
package app.connection;

import kotlin.jvm.internal.Intrinsics;
import android.os.Vibrator;

import com.dravador.gator_gate.ui.main.MainNavigationController;

public final class VibrationStopTask implements Runnable {
    public final int action;

    public VibrationStopTask(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                Vibrator vibrator = AppState.vibrator;
                // StartVibrationTask sets AppState.vibrator before it vibrates, so a null field
                // means no vibration was started; the service is only fetched and cached here.
                if (vibrator == null) {
                    MainNavigationController.NavigationCompanion navigationcompanion = MainNavigationController.Companion;
                    navigationcompanion.getClass();
                    Object service = MainNavigationController.NavigationCompanion.getInstance().getSystemService("vibrator");
                    AppState.vibrator = (Vibrator) service;
                    break;
                } else if (vibrator.hasVibrator() && AppState.vibrating) {
                    AppState.vibrating = false;
                    Vibrator vibrator1 = AppState.vibrator;
                    Intrinsics.checkNotNull(vibrator1);
                    vibrator1.cancel();
                    break;
                }
                break;
            default:
                break;
        }
    }
}
