/*
 * Wraps the base handler's message dispatch to report crashes and contain exceptions. Any
 * Throwable from the base a(Message) goes to CrashReporter when an app context is set and os.b.d()
 * allows it, and is then rethrown. Exceptions from handleMessage are passed to AdRuntime's
 * appState.c and are not rethrown.
 */
package app.ads2;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.ads.im1;
import com.google.android.gms.internal.ads.os;

import adcore.AdRuntime;

import crash.CrashReporter;

public final class AdMobHandler extends im1 {
    public AdMobHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void a(Message message) {
        try {
            super.a(message);
        } catch (Throwable throwable) {
            AdUtils utils = AdRuntime.instance.utils;
            Context context = AdRuntime.instance.appState.e;
            if (context != null) {
                boolean reportingEnabled;
                try {
                    // An IllegalStateException from this check counts as reporting disabled, so
                    // the original throwable is still rethrown below.
                    reportingEnabled = os.b.d();
                } catch (IllegalStateException stateException) {
                    reportingEnabled = false;
                }
                if (reportingEnabled) {
                    CrashReporter.report(context, throwable);
                }
            }

            throw throwable;
        }
    }

    @Override
    public final void handleMessage(Message message) {
        try {
            super.handleMessage(message);
        } catch (Exception exception) {
            AdRuntime.instance.appState.c("AdMobHandler.handleMessage", exception);
        }
    }
}
