/*
 * Follows the same load-or-create path as SaveSettingsAndNotifyRunnable, but writes enabled into
 * the locked flag of the single FlagSettings record. Instead of telling the device, it posts a
 * VibrationStopTask built with 0 to the main thread.
 */
package app.settings.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;

import io.realm.Realm;

import app.connection.VibrationStopTask;

import app.model.FlagSettings;

public final class SaveSettingsRunnable implements Runnable {
    public final boolean enabled;
    public final kotlin.jvm.internal.Ref.ObjectRef settings;

    public SaveSettingsRunnable(kotlin.jvm.internal.Ref.ObjectRef settingsRef, boolean enabled) {
        this.settings = settingsRef;
        this.enabled = enabled;
    }

    /** For callers that hold the record itself rather than a shared reference to it. */
    public SaveSettingsRunnable(FlagSettings settings, boolean enabled) {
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
            settings = realm.copyToRealm(settings);
            realm.commitTransaction();
        }
        // Callers sharing the reference get the managed record, including one just created because
        // none existed.
        this.settings.element = settings;
        settings.getRealm().beginTransaction();
        settings.setLocked(enabled);
        settings.getRealm().commitTransaction();
        // The task is posted to the main looper, so it runs on the UI thread after the commit,
        // whatever thread run is on.
        new Handler(Looper.getMainLooper()).post(new VibrationStopTask(0));
    }
}
