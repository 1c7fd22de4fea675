/*
 * Runs one of three deferred actions chosen by kind, using two untyped arguments that each branch
 * casts to what it needs. Kind 0 applies a drawable as the window background of a
 * BlurBackgroundTask's host activity. Kind 1 hands a vi2 to the cb2 held by a TargetHolder. Every
 * other kind, including the 2 set by the two-argument constructor, enqueues a ServiceTask, built
 * with freshly built app info and the receiver, on the measurement service's client.
 */
package app.overlay;

import analytics.AppInfo;
import analytics.ServiceClient;
import analytics.ServiceTask;

import android.graphics.drawable.Drawable;

import app.ads2.TargetHolder;

import com.google.android.gms.internal.ads.cb2;
import com.google.android.gms.internal.ads.r8_2;
import com.google.android.gms.internal.ads.vi2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ArgRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * The argument order is second before first, so BlurBackgroundTask's call with kind 0, itself
     * and the drawable makes the task second and the drawable first.
     */
    public ArgRunnable(final int kind, final Object second, final Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public ArgRunnable(final AppMeasurementDynamiteService appMeasurementDynamiteService, final u0_2 receiver) {
        this.kind = 2;
        this.first = appMeasurementDynamiteService;
        this.second = receiver;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0: {
                final BlurBackgroundTask task = (BlurBackgroundTask)(this.second);
                final Drawable drawable = (Drawable)(this.first);
                task.host.activity.getWindow().setBackgroundDrawable(drawable);
                return;
            }
            case 1: {
                final TargetHolder holder = (TargetHolder)(this.second);
                final vi2 vi2 = (vi2)(this.first);
                final cb2 target = (cb2)(holder.target);
                // the value is not used
                final int unusedValue = r8_2.a;
                target.l(vi2);
                return;
            }
            default: {
                final ServiceClient client = ((AppMeasurementDynamiteService)this.first).r.serviceClient();
                final u0_2 receiver = (u0_2)this.second;
                client.checkThread();
                client.checkInitialized();
                final AppInfo info = client.buildAppInfo(false);
                client.enqueue(new ServiceTask(client, info, receiver));
                return;
            }
        }
    }
}
