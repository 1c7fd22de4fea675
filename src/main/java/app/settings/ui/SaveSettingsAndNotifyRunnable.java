package app.settings.ui;

import io.realm.f0_2;

import app.model.FlagSettings;

import bluetooth.BluetoothController;

import app.connection.AppState;
import app.connection.ParamStatusForwarder;

import com.dravador.gator_gate.ui.settings.SettingsUpdateCallback;

public final class SaveSettingsAndNotifyRunnable implements Runnable {
    public final boolean enabled;
    public final kb.m_2 settings;

    public SaveSettingsAndNotifyRunnable(kb.m_2 settingsRef, boolean enabled) {
        this.settings = settingsRef;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        kb.h_2.f(this.settings, "$settings");
        f0_2 realm = f0_2.C();
        kb.h_2.e(realm, "realm");
        FlagSettings settings = (FlagSettings) realm.M(FlagSettings.class).b();
        if (settings == null) {
            settings = new FlagSettings();
            realm.a();
            realm.y(settings);
            realm.i();
        }
        this.settings.r = settings;
        settings.W().a();
        // Same flow as SaveSettingsRunnable, but sets the visible flag instead of the locked one.
        settings.setVisible(enabled);
        settings.W().i();
        SettingsUpdateCallback callback = SettingsUpdateCallback.INSTANCE;
        BluetoothController controller = AppState.connection;
        // Without a connection the flag is still saved, but no user access change is sent.
        if (controller != null) {
            controller.setUserAccess(enabled, new ParamStatusForwarder(callback));
        }
    }
}
