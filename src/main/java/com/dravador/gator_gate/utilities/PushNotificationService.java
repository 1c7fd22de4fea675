/*
 * Receives Firebase push messages and turns the data payload's "message" value into an action.
 * Most values enqueue a one-time WorkManager worker. Each worker reads the signed-in uid from the
 * session store, calls the remote API, and suspends on a SafeContinuation. A callback class later
 * resumes that continuation, directly or from a task posted to the main looper, after it updates
 * the local Realm store. The "need_logout" value works without a worker: it either shows a dialog
 * or wipes the local Realm store.
 */
package com.dravador.gator_gate.utilities;

import android.app.ActivityManager;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.ListenableWorker.Result;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.WorkerParameters;
import androidx.work.WorkManager;

import bluetooth.ShowDifferentDeviceDialog;
import app.core.SessionStore;
import app.model.AccountInfo;
import app.keys.remote.RemoteApi;
import remote.GetRentKeyHandler;
import app.keys.remote.GetUserKeyHandler;
import app.realm.transactions.DeleteAllTransaction;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PushNotificationService extends FirebaseMessagingService {
    public static final class Companion {
    }

    public static final Companion Companion = new Companion();

    @Override
    public final void onMessageReceived(final RemoteMessage remoteMessage) {
        // Build the data map from the bundle on first access, skipping the system keys
        if (remoteMessage.data == null) {
            ArrayMap<String, String> data = new ArrayMap<>();
            BaseBundle bundle = remoteMessage.bundle;

            for (Iterator iterator = bundle.keySet().iterator(); iterator.hasNext(); ) {
                String str = (String) iterator.next();
                Object obj = bundle.get(str);
                if (obj instanceof String) {
                    String str2 = (String) obj;
                    // Only String values are kept, and Firebase's own metadata keys are left out,
                    // so the map holds just the sender's custom fields.
                    if (!str.startsWith("google.") && !str.startsWith("gcm.") && !str.equals("from") && !str.equals("message_type") && !str.equals("collapse_key")) {
                        data.put(str, str2);
                    }
                }
            }

            remoteMessage.data = data;
        }
        SimpleArrayMap data2 = remoteMessage.data;
        Intrinsics.checkNotNullExpressionValue(data2, "remoteMessage.data");
        // The "message" entry picks the branch below; a payload without it is ignored.
        String message = (String) data2.getOrDefault("message", null);
        WorkRequest workRequest = null;

        if (message == null) return;

        switch (message) {
            case "update_subscription":
                workRequest = new OneTimeWorkRequest.Builder(UpdateSubscriptionWorker.class).build();
                break;
            case "update_key":
                // "update_for" picks between a normal key and a rent key; if it is missing, the
                // switch exits with no request and nothing is enqueued.
                String string = (String) data2.getOrDefault("update_for", null);
                if (string != null) {
                    String string2 = (String) data2.getOrDefault("key_id", null);
                    if (string2 != null) {
                        HashMap m = new HashMap();
                        m.put("keyId", string2);
                        Data constructor = new Data(m);
                        // Serializing the Data here makes WorkManager check its size limit now, so
                        // an oversized payload throws at this point.
                        Data.toByteArrayInternal(constructor);
                        Data data3 = constructor;

                        if (Intrinsics.areEqual(string, "key")) {
                            workRequest = new OneTimeWorkRequest.Builder(UpdateKeyWorker.class).setInputData(data3).build();
                            break;
                        } else {
                            // Any "update_for" value other than "key" or "rent_key" leaves
                            // workRequest null, so no work is enqueued.
                            if (!Intrinsics.areEqual(string, "rent_key")) {
                                break;
                            }
                            workRequest = new OneTimeWorkRequest.Builder(UpdateRentKeyWorker.class).setInputData(data3).build();
                        }
                        break;
                    } else return;
                }
                break;
            case "need_logout":
                ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(appProcessInfo);

                // IMPORTANCE_FOREGROUND or IMPORTANCE_VISIBLE means the user can see the app.
                boolean needLogout = appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;

                // A visible app shows the dialog on the main thread; an app in the background has
                // all its Realm data deleted at once, inside one transaction.
                if (needLogout) {
                    new Handler(Looper.getMainLooper()).post(new ShowDifferentDeviceDialog());
                } else {
                    Realm realm = Realm.getDefaultInstance();
                    realm.executeTransaction(new DeleteAllTransaction(realm));
                }
                break;
            case "update_rent_keys":
                workRequest = new OneTimeWorkRequest.Builder(UpdateRentKeysWorker.class).build();
                break;
            // Unknown message values end here without scheduling anything.
            default:
                return;
        }

        // workRequest stays null for "need_logout" and for an incomplete key update, so only the
        // worker branches reach WorkManager.
        if (workRequest != null) {
            Context applicationContext = this.getApplicationContext();
            WorkManager.getInstance(applicationContext).enqueue(workRequest);
        }

    }

    @Override
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        Log.d("PushNotificationService", "token: ".concat(token));
    }

    /**
     * Fetches the user's subscription from the server, and UpdateSubscriptionCallback saves it to
     * Realm.
     */
    public static final class UpdateSubscriptionWorker extends CoroutineWorker {
        @Override
        public final Object doWork(Continuation<? super Result> continuation) {
            // getOrThrow returns the coroutine-suspended marker until the continuation is resumed,
            // or the result itself if it was already resumed before that call.
            SafeContinuation sf = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
            AccountInfo queryRealm = (AccountInfo) SessionStore.queryRealm("realm", AccountInfo.class);
            String uid = queryRealm != null ? queryRealm.getUid() : null;

            // With no stored account or uid, the worker fails at once, without a network call.
            if (uid == null) {
                sf.resumeWith(new Result.Failure());
            } else {
                RemoteApi gatorApi = RemoteApi.instance;
                gatorApi.getUserSubscription(uid, new UpdateSubscriptionCallback(sf));
            }

            return sf.getOrThrow();
        }

        public UpdateSubscriptionWorker(Context context, WorkerParameters params) {
            super(context, params);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(params, "workerParams");
        }
    }

    /**
     * Refreshes one key, named by the "keyId" input, via UpdateKeyCallback and KeyUpdateTask.
     */
    public static final class UpdateKeyWorker extends CoroutineWorker {
        @Override
        public final Object doWork(Continuation<? super Result> continuation) {
            AccountInfo queryRealm = (AccountInfo) SessionStore.queryRealm("realm", AccountInfo.class);
            String uid;
            if (queryRealm != null) {
                uid = queryRealm.getUid();
                if (uid != null) {
                    String keyId = getInputData().getString("keyId");
                    // A missing input id fails before the continuation is created, so nothing can
                    // resume it later.
                    if (keyId == null) return new Result.Failure();

                    SafeContinuation sf = new SafeContinuation(IntrinsicsKt.intercepted(continuation));

                    RemoteApi gatorApi = RemoteApi.instance;
                    UpdateKeyCallback callback = new UpdateKeyCallback(sf);
                    // Sends the uid with the key id as "key_id"; GetUserKeyHandler passes the
                    // response to the callback, which resumes sf.
                    RemoteApi.postRequest(31, kotlin.collections.MapsKt.mapOf(new Pair<>("uid", uid), new Pair<>("key_id", keyId)), new GetUserKeyHandler(callback));
                    return sf.getOrThrow();
                }
            }
            return new Result.Failure();
        }

        public UpdateKeyWorker(Context context, WorkerParameters params) {
            super(context, params);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(params, "workerParams");
        }
    }

    /**
     * Same flow as UpdateKeyWorker, but for a rent key: the id goes out as "temp_key_id", and the
     * result is handled by UpdateRentKeyCallback and RentKeyUpdateTask.
     */
    public static final class UpdateRentKeyWorker extends CoroutineWorker {
        @Override
        public final Object doWork(Continuation<? super Result> continuation) {
            AccountInfo queryRealm = (AccountInfo) SessionStore.queryRealm("realm", AccountInfo.class);
            String uid;
            if (queryRealm == null) return new Result.Failure();

            uid = queryRealm.getUid();
            if (uid == null) return new Result.Failure();

            String keyId = getInputData().getString("keyId");
            if (keyId == null) return new Result.Failure();

            SafeContinuation sf = new SafeContinuation(IntrinsicsKt.intercepted(continuation));

            RemoteApi gatorApi = RemoteApi.instance;
            UpdateRentKeyCallback callback = new UpdateRentKeyCallback(sf);
            RemoteApi.postRequest(32, kotlin.collections.MapsKt.mapOf(new Pair<>("uid", uid), new Pair<>("temp_key_id", keyId)), new GetRentKeyHandler(callback));
            return sf.getOrThrow();
        }

        public UpdateRentKeyWorker(Context context, WorkerParameters params) {
            super(context, params);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(params, "workerParams");
        }
    }

    /**
     * Re-fetches the user's whole rented-key list; UpdateRentKeysCallback either maps an error to
     * a worker result or posts RentKeysSyncTask.
     */
    public static final class UpdateRentKeysWorker extends CoroutineWorker {
        @Override
        public final Object doWork(Continuation<? super Result> continuation) {
            AccountInfo queryRealm = (AccountInfo) SessionStore.queryRealm("realm", AccountInfo.class);
            String uid;
            if (queryRealm != null) {
                uid = queryRealm.getUid();
                if (uid != null) {
                    SafeContinuation sf = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
                    RemoteApi gatorApi = RemoteApi.instance;
                    RemoteApi.getRentedKeys(uid, new UpdateRentKeysCallback(sf));
                    return sf.getOrThrow();
                }
            }
            return new Result.Failure();
        }

        public UpdateRentKeysWorker(Context context, WorkerParameters params) {
            super(context, params);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(params, "workerParams");
        }
    }
}
