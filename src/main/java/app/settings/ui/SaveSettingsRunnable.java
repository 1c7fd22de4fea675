package app.settings.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;

import io.realm.f0_2;

import app.connection.VibrationStopTask;

import app.model.FlagSettings;

public final class SaveSettingsRunnable implements Runnable {
    public final boolean enabled;
    public final kotlin.jvm.internal.Ref.ObjectRef settings;

    public SaveSettingsRunnable(kotlin.jvm.internal.Ref.ObjectRef settingsRef, boolean enabled) {
        this.settings = settingsRef;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.settings, "$settings");
        f0_2 realm = f0_2.C();
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        // Uses the first FlagSettings row; when none exists, one is created and saved inside its
        // own a() and i() pair first.
        FlagSettings settings = (FlagSettings) realm.M(FlagSettings.class).b();
        if (settings == null) {
            settings = new FlagSettings();
            realm.a();
            realm.y(settings);
            realm.i();
        }
        // The shared reference is filled before the locked flag is written.
        this.settings.r = settings;
        settings.W().a();
        settings.setLocked(enabled);
        settings.W().i();
        // Posting to the main looper makes VibrationStopTask run on the main thread after this
        // write.
        new Handler(Looper.getMainLooper()).post(new VibrationStopTask(0));
    }
}
