/*
 * Starts or reuses signal collection for a y30 response and returns the outcome through a chain of
 * future steps. An empty u string short-circuits to an xr1 around d01(1); otherwise the collection
 * held in ez0's sz0 is started at most once and its pending future is reused. That future then
 * passes through FutureUtils.withTimeout (yq.p3 seconds, on signalsCollector.a), catchingAsync for
 * Throwable with a dz0 holding the response and caller uid, and transformAsync into
 * SignalResponseReader on this.executor.
 */
package ads.signal;

import ads.core.AdServices;
import ads.futures.FutureUtils;
import ads.tasks.CallbackRunnable;

import android.os.Binder;

import app.ads2.AdUtils;

import com.google.android.gms.internal.ads.cs1;
import com.google.android.gms.internal.ads.d01;
import com.google.android.gms.internal.ads.dz0;
import com.google.android.gms.internal.ads.ez0;
import com.google.android.gms.internal.ads.hn;
import com.google.android.gms.internal.ads.jr1;
import com.google.android.gms.internal.ads.rr1;
import com.google.android.gms.internal.ads.sz0;
import com.google.android.gms.internal.ads.x70;
import com.google.android.gms.internal.ads.xr1;
import com.google.android.gms.internal.ads.y30;
import com.google.android.gms.internal.ads.y70;
import com.google.android.gms.internal.ads.yq;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class SignalCollector implements jr1 {
    public final Executor executor;
    public final ez0 signalsCollector;

    public SignalCollector(x70 executor, ez0 signalsCollector) {
        this.executor = executor;
        this.signalsCollector = signalsCollector;
    }

    @Override // com.google.android.gms.internal.ads.jr1
    public final cs1 c(Object obj) {
        y30 response = (y30) obj;
        ez0 signalsCollector = this.signalsCollector;
        // getClass() serves as a null check: a null collector throws NullPointerException here.
        signalsCollector.getClass();
        String str = response.u;
        AdUtils utils = AdServices.instance.utils;
        cs1 signals;
        if (AdUtils.isEmpty(str)) {
            d01 error = new d01(1);
            signals = new xr1(error);
        } else {
            sz0 pendingSignals = signalsCollector.c;
            // Starts the collection only once; later calls reuse the same pending future.
            synchronized (pendingSignals.b) {
                // Lock b guards flag c, so concurrent first calls start collection once and only
                // the first caller's response is kept in e.
                if (!pendingSignals.c) {
                    pendingSignals.c = true;
                    pendingSignals.e = response;
                    pendingSignals.f.q();
                    pendingSignals.a.c(new CallbackRunnable(2, pendingSignals), y70.f);
                }
                signals = pendingSignals.a;
            }
        }
        // Read on the calling thread before any asynchronous step, since Binder.getCallingUid
        // reflects only the transaction that thread is serving.
        int callingUid = Binder.getCallingUid();
        rr1 future = rr1.r(signals);
        // Seconds, read from the yq.p3 setting on every call.
        int timeoutSeconds = ((Integer) hn.d.c.a(yq.p3)).intValue();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        return FutureUtils.transformAsync(FutureUtils.catchingAsync((rr1) FutureUtils.withTimeout(future, timeoutSeconds, timeUnit, signalsCollector.a), Throwable.class, new dz0(signalsCollector, response, callingUid), signalsCollector.b), new SignalResponseReader(response), this.executor);
    }
}
