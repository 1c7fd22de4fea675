/*
 * Implements many unrelated callbacks on one object whose two untyped slots, primary and
 * secondary, take a different type in each callback. onResponse finishes one upload batch. On
 * success it deletes the sent queue rows in a single transaction and either uploads more or
 * reschedules. On failure it records failure and throttle times and returns the rows for retry.
 * Both paths clear uploading and call onUploadDone. The m20 methods forward each call to primary
 * or secondary according to a flag. The other methods cast the slots to the types they need and
 * invoke them.
 */
package app.billing;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.ads.AdError;
import app.ads2.AdLog;
import adsinternal.MobileAds;

import com.google.android.gms.internal.ads.a80;
import com.google.android.gms.internal.ads.b80;
import com.google.android.gms.internal.ads.cs1;
import com.google.android.gms.internal.ads.ej0;
import com.google.android.gms.internal.ads.h71;
import com.google.android.gms.internal.ads.hn;
import com.google.android.gms.internal.ads.hn0;
import com.google.android.gms.internal.ads.js;
import com.google.android.gms.internal.ads.kh1;
import com.google.android.gms.internal.ads.lh1;
import com.google.android.gms.internal.ads.m00;
import com.google.android.gms.internal.ads.m20;
import com.google.android.gms.internal.ads.m7_2;
import com.google.android.gms.internal.ads.mk0;
import com.google.android.gms.internal.ads.n20;
import com.google.android.gms.internal.ads.nr1;
import com.google.android.gms.internal.ads.o20;
import com.google.android.gms.internal.ads.q7_2;
import com.google.android.gms.internal.ads.qy;
import com.google.android.gms.internal.ads.rb1;
import com.google.android.gms.internal.ads.sb1;
import com.google.android.gms.internal.ads.ub1;
import com.google.android.gms.internal.ads.vr1;
import com.google.android.gms.internal.ads.vy;
import com.google.android.gms.internal.ads.xj0;
import com.google.android.gms.internal.ads.y70;
import com.google.android.gms.internal.ads.yq;
import com.google.android.gms.internal.ads.zz;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.dynamic.ObjectWrapper;

import futures.FutureUtils;

import mediation.LoadCallback;

import measurement.Asserts;
import measurement.ConnectivityMonitor;
import measurement.Logger;
import measurement.QueueDatabase;
import measurement.TimeMarker;
import measurement.UploadCallback;
import measurement.Uploader;

import com.google.android.gms.common.util.DefaultClock;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class UploadResponseHandler implements q7_2, b80, LoadCallback, hn0, m20, vr1, UploadCallback {
    public Object primary;
    public Object secondary;

    @Override
    public final void c(Object obj) {
        // Both slots must hold strings here; they are passed to k in the order primary, then
        // secondary.
        String str = (String) primary;
        String str2 = (String) secondary;
        ((h71) obj).k(str, str2);
    }

    @Override
    public final void onLoadFailed(AdError error) {
        try {
            // secondary must be an m00 and primary a zz. If one of the three notifications below
            // throws RemoteException, the remaining ones are skipped and the exception is logged
            // with an empty message.
            String canonicalName = ((m00) secondary).r.getClass().getCanonicalName();
            int code = error.code;
            String message = error.message;
            String domain = error.domain;
            // The computed capacity is only a sizing hint; the builder grows if the message is
            // longer.
            AdLog.debug(new StringBuilder(String.valueOf(canonicalName).length() + 85 + String.valueOf(message).length() + String.valueOf(domain).length()).append(canonicalName).append("failed to load mediation ad: ErrorCode = ").append(code).append(". ErrorMessage = ").append(message).append(". ErrorDomain = ").append(domain).toString());
            ((zz) primary).v3(error.toInternalError());
            ((zz) primary).q4(code, message);
            ((zz) primary).B0(code);
        } catch (RemoteException remoteException) {
            AdLog.errorWithThrowable("", remoteException);
        }
    }

    /**
     * The first argument goes into secondary and the second into primary, the reverse of the
     * three-argument form.
     */
    public UploadResponseHandler(Object secondary, Object primary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * variant is not stored; it only gives this constructor a separate signature.
     */
    public UploadResponseHandler(Object primary, Object secondary, int variant) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public UploadResponseHandler() {}

    public UploadResponseHandler(qy primaryEngine, a80 callback) {
        primary = callback;
        secondary = primaryEngine;
    }

    @Override
    public final void onResponse(String url, int status, Throwable error, byte[] body, Map headers) {
        // secondary must be an Uploader, and this handler must run on its worker thread.
        Uploader uploader = (Uploader) secondary;
        uploader.worker().checkOnWorkerThread();
        uploader.ensureReady();
        try {
            // A null body becomes an empty array so that body.length can be logged on the success
            // path.
            if (body == null) {
                body = new byte[0];
            }
            // The pending batch is taken and the field cleared. A missing batch throws before any
            // state changes, and the finally below still resets uploading.
            ArrayList<Long> list = uploader.pendingRowIds;
            Preconditions.checkNotNull(list);
            uploader.pendingRowIds = null;
            // Only 200 or 204 with no error counts as success; for example, 200 with a non-null
            // error takes the retry path below.
            if ((status == 200 || status == 204) && error == null) {
                try {
                    TimeMarker uploadMarker = uploader.settings.lastUploadTime;
                    ((DefaultClock) uploader.clock()).getClass();
                    uploadMarker.set(System.currentTimeMillis());
                    // A failure time of 0 records that no failure has happened since this success.
                    uploader.settings.lastFailureTime.set(0L);
                    uploader.reschedule();
                    uploader.logger().verbose.logValues(status, body.length, "Successful upload. Got network response. code, size");
                    QueueDatabase queueDatabase = uploader.queue;
                    Uploader.checkRegistered(queueDatabase);
                    // All deletions share one transaction. If setTransactionSuccessful is not
                    // reached, endTransaction rolls every deletion back.
                    queueDatabase.beginTransaction();
                    try {
                        for (Long l : list) {
                            try {
                                QueueDatabase queueDatabase2 = uploader.queue;
                                Uploader.checkRegistered(queueDatabase2);
                                long longValue = l;
                                queueDatabase2.checkOnThread();
                                queueDatabase2.checkInitialized();
                                SQLiteDatabase database = queueDatabase2.database();
                                try {
                                    // Each row id must delete exactly one row; zero rows raises an
                                    // SQLiteException, which is logged and rethrown.
                                    if (database.delete("queue", "rowid=?", new String[]{String.valueOf(longValue)}) != 1) {
                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                    }
                                } catch (SQLiteException e) {
                                    Logger logger = queueDatabase2.owner.logger;
                                    Asserts.ensureActive(logger);
                                    logger.error.logValue(e, "Failed to delete a bundle in a queue table");
                                    throw e;
                                }
                            } catch (SQLiteException e2) {
                                // A failed delete is tolerated only for ids listed in
                                // skippedRowIds; any other failure is rethrown, leaving the
                                // transaction without success so it rolls back.
                                ArrayList list2 = uploader.skippedRowIds;
                                if (list2 == null || !list2.contains(l)) {
                                    throw e2;
                                }
                            }
                        }
                        QueueDatabase queueDatabase3 = uploader.queue;
                        Uploader.checkRegistered(queueDatabase3);
                        queueDatabase3.setTransactionSuccessful();
                    } finally {
                        QueueDatabase queueDatabase4 = uploader.queue;
                        Uploader.checkRegistered(queueDatabase4);
                        queueDatabase4.endTransaction();
                    }
                    uploader.skippedRowIds = null;
                    ConnectivityMonitor connectivityMonitor = uploader.network;
                    Uploader.checkRegistered(connectivityMonitor);
                    // More batches are sent right away only when the network is connected and rows
                    // remain; otherwise nextUploadAt is set to -1 and the next attempt is left to
                    // the scheduler.
                    if (connectivityMonitor.isConnected() && uploader.hasMoreToUpload()) {
                        uploader.uploadNext();
                    } else {
                        uploader.nextUploadAt = -1L;
                        uploader.reschedule();
                    }
                    uploader.uploadDisabledAt = 0L;
                    return;
                } catch (SQLiteException e3) {
                    uploader.logger().error.logValue(e3, "Database error while trying to delete uploaded bundles");
                    ((DefaultClock) uploader.clock()).getClass();
                    uploader.uploadDisabledAt = SystemClock.elapsedRealtime();
                    uploader.logger().verbose.logValue(uploader.uploadDisabledAt, "Disable upload, time");
                    return;
                }
            }
            uploader.logger().verbose.logValues(status, error, "Network upload failed. Will retry later. code, error");
            TimeMarker failureMarker = uploader.settings.lastFailureTime;
            ((DefaultClock) uploader.clock()).getClass();
            failureMarker.set(System.currentTimeMillis());
            // 503 and 429 also stamp the throttle time in addition to the failure time.
            if (status == 503 || status == 429) {
                TimeMarker throttleMarker = uploader.settings.lastThrottledTime;
                ((DefaultClock) uploader.clock()).getClass();
                throttleMarker.set(System.currentTimeMillis());
            }
            QueueDatabase queueDatabase6 = uploader.queue;
            Uploader.checkRegistered(queueDatabase6);
            // On failure the whole batch is handed back to the queue for a later attempt.
            queueDatabase6.retryLater(list);
            uploader.reschedule();
        } finally {
            // This runs on every exit, including early returns and exceptions, so uploading never
            // stays true after a response.
            uploader.uploading = false;
            uploader.onUploadDone();
        }
    }

    @Override
    public final String k(Context context) {
        return selectDelegate().k(context);
    }

    @Override
    public final boolean a(Context context) {
        return selectDelegate().a(context);
    }

    @Override
    public final void g(ObjectWrapper wrapper, View view) {
        selectDelegate().g(wrapper, view);
    }

    @Override
    public final void f(ObjectWrapper wrapper, FrameLayout frameLayout) {
        selectDelegate().f(wrapper, frameLayout);
    }

    @Override
    public final void W(ObjectWrapper wrapper) {
        selectDelegate().W(wrapper);
    }

    @Override
    public final ObjectWrapper b(String str, WebView webView, String str2, String str3, o20 options, n20 type, String str4) {
        return selectDelegate().b(str, webView, str2, str3, options, type, str4);
    }

    @Override
    public final ObjectWrapper l(String str, WebView webView, String str2, o20 options, n20 type, String str3) {
        return selectDelegate().l(str, webView, str2, options, type, str3);
    }

    @Override
    public final void zzf(ObjectWrapper wrapper) {
        selectDelegate().zzf(wrapper);
    }

    /**
     * The flag is read on every call, so consecutive calls can reach different delegates if it
     * changes; true selects primary.
     */
    public final m20 selectDelegate() {
        return (m20) (hn.d.c.a(yq.d3).booleanValue() ? primary : secondary);
    }

    @Override
    public final void e(Object obj) {
        // On completion, under secondary's lock, d is cleared, primary is pushed to the front of
        // c, and a() is called only when e equals 1.
        Void result = (Void) obj;
        synchronized (((lh1) secondary)) {
            ((lh1) secondary).d = null;
            ((lh1) secondary).c.addFirst((kh1) primary);
            if (((lh1) secondary).e == 1) {
                ((lh1) secondary).a();
            }
        }
    }

    @Override
    public final void h(Throwable th) {
        // On failure only d is cleared; primary is not put back into c.
        synchronized (((lh1) secondary)) {
            ((lh1) secondary).d = null;
        }
    }

    public final nr1 combineFutures(Object obj) {
        // primary must be a set of rb1 sources and secondary the Executor that runs the combining
        // step.
        ArrayList arrayList = new ArrayList<>(((Set) primary).size());
        for (rb1 source : (Set<rb1>) primary) {
            cs1 future = source.zza();
            // When this flag is on, the start time is captured before the listener is attached, so
            // sb1 receives the elapsed realtime from just after zza() returned.
            if (js.a.d().booleanValue()) {
                MobileAds.instance.clock.getClass();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                future.c(new sb1(source, elapsedRealtime), y70.f);
            }
            arrayList.add(future);
        }
        // The futures keep the set's iteration order. ub1 receives the list and obj once all of
        // them finish.
        return FutureUtils.whenAll(arrayList).callAsync(new ub1(0, arrayList, obj), (Executor) secondary);
    }

    @Override
    public final void q() {
        ((a80) primary).b(new vy("Unable to obtain a JavascriptEngine."));
        ((qy) secondary).i();
    }

    @Override
    public final void d(Object obj, m7_2 event) {
        ej0 owner = (ej0) primary;
        mk0 target = (mk0) obj;
        // primary must be an ej0; its listener array u is looked up for each key in the event.
        SparseArray<xj0> listeners = owner.u;
        SparseArray<xj0> sparseArray = new SparseArray<>(event.a.size());
        for (int i = 0; i < event.a.size(); i++) {
            int key = event.a(i);
            xj0 listener = listeners.get(key);
            // A key with no registered listener makes getClass() throw NullPointerException and
            // ends the loop.
            listener.getClass();
            sparseArray.append(key, listener);
        }
    }

}
