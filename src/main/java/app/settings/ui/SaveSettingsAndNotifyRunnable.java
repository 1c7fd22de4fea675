package app.settings.ui;

import kotlin.jvm.internal.Intrinsics;
import io.realm.f0_2;

import app.model.FlagSettings;

import bluetooth.BluetoothController;

import app.connection.AppState;
import app.connection.ParamStatusForwarder;

import com.dravador.gator_gate.ui.settings.SettingsUpdateCallback;

public final class SaveSettingsAndNotifyRunnable implements Runnable {
    public final boolean enabled;
    public final kotlin.jvm.internal.Ref.ObjectRef settings;

    public SaveSettingsAndNotifyRunnable(kotlin.jvm.internal.Ref.ObjectRef settingsRef, boolean enabled) {
        this.settings = settingsRef;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.settings, "$settings");
        f0_2 realm = f0_2.C();
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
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
