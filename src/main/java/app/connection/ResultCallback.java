/*
 * Routes the reply of the key sync started in KeyManager.loadKeys. A pure failure goes straight to
 * the caller, and anything else is handed to RealmKeysSyncTask on the main looper together with
 * the owner and the caller's callback.
 */
package app.connection;

import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import app.model.KeyData;
import app.keys.remote.ApiError;

public final class ResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2<List<? extends KeyData>, ApiError, Unit> callback;
    public final KeyManager owner;

    public ResultCallback(kotlin.jvm.functions.Function2<? super List<? extends KeyData>, ? super ApiError, Unit> callback, KeyManager owner) {
        super(2);
        this.callback = (kotlin.jvm.functions.Function2<List<? extends KeyData>, ApiError, Unit>) (kotlin.jvm.functions.Function2) callback;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        ApiError apiError = (ApiError) obj2;
        kotlin.jvm.functions.Function2 pVar = this.callback;
        // Only a null list with a non-null error short-circuits. A null list without an error, or
        // a list arriving with an error, still goes to RealmKeysSyncTask with the error attached.
        if (list == null && apiError != null) {
            pVar.invoke(null, apiError);
        } else {
            new Handler(Looper.getMainLooper()).post(new RealmKeysSyncTask(list, owner, pVar, apiError));
        }
        return Unit.INSTANCE;
    }
}
