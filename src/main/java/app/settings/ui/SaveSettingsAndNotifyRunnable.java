/*
 * Stores the visible flag of the single FlagSettings record and pushes the same value to the
 * connected device. run loads the first FlagSettings from the default Realm, creating and saving
 * an empty one when none exists. It publishes that managed record through the shared reference and
 * writes enabled in its own transaction. Then, only if AppState.connection is set, it calls
 * setUserAccess with a forwarder that reports to SettingsUpdateCallback.
 */
package app.settings.ui;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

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

    /** For callers that hold the record itself rather than a shared reference to it. */
    public SaveSettingsAndNotifyRunnable(FlagSettings settings, boolean enabled) {
        this(new kotlin.jvm.internal.Ref.ObjectRef(), enabled);
        this.settings.element = settings;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.settings, "$settings");
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        FlagSettings settings = (FlagSettings) realm.where(FlagSettings.class).findFirst();
        if (settings == null) {
            settings = new FlagSettings();
            realm.beginTransaction();
            // copyToRealm returns the managed copy. Keeping that copy, not the new object, is what
            // lets getRealm below open a transaction on it, since an unmanaged object has no Realm
            // to write through.
            settings = realm.copyToRealm(settings);
            realm.commitTransaction();
        }
        this.settings.element = settings;
        settings.getRealm().beginTransaction();
        settings.setVisible(enabled);
        settings.getRealm().commitTransaction();
        SettingsUpdateCallback callback = SettingsUpdateCallback.INSTANCE;
        BluetoothController controller = AppState.connection;
        if (controller != null) {
            controller.setUserAccess(enabled, new ParamStatusForwarder(callback));
        }
    }
}
