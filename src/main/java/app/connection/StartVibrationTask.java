/*
 * Runs on the main thread after a successful connection. It caches the "vibrator" system service
 * in AppState.vibrator and, if the device can vibrate, reads the first FlagSettings from Realm,
 * creating and storing a default one when none exists. When that setting is locked, it marks
 * AppState.vibrating and starts a long vibration that VibrationStopTask later cancels.
 */
package app.connection;

import kotlin.jvm.internal.Intrinsics;
import android.os.Vibrator;

import com.dravador.gator_gate.ui.main.MainNavigationController;

import app.model.FlagSettings;

public final class StartVibrationTask implements Runnable {
    @Override
    public final void run() {
        if (AppState.vibrator == null) {
            MainNavigationController.NavigationCompanion navigationcompanion = MainNavigationController.Companion;
            navigationcompanion.getClass();
            Object service = MainNavigationController.NavigationCompanion.getInstance().getSystemService("vibrator");
            AppState.vibrator = (Vibrator) service;
        }
        Vibrator vibrator = AppState.vibrator;
        if (vibrator != null && vibrator.hasVibrator()) {
            io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
            Intrinsics.checkNotNullExpressionValue(realm, "realm");
            FlagSettings flagSettings = (FlagSettings) realm.where(FlagSettings.class).findFirst();
            if (flagSettings == null) {
                flagSettings = new FlagSettings();
                // The default object is stored so later reads find a row; the local still refers
                // to the unmanaged object, so its default isLocked value decides this run.
                realm.beginTransaction();
                realm.copyToRealm(flagSettings);
                realm.commitTransaction();
            }
            if (flagSettings.isLocked()) {
                Vibrator vibrator1 = AppState.vibrator;
                if (vibrator1 != null) {
                    // The flag is set before vibrating so VibrationStopTask will cancel it.
                    // 2,000,000 ms is about 33 minutes, so the vibration effectively lasts until
                    // it is cancelled.
                    AppState.vibrating = true;
                    vibrator1.vibrate(2000000L);
                    return;
                }
            }
        }
    }
}
