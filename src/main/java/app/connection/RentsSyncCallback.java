/*
 * Posts a RentsSyncTask with the received profile list, the owning KeyManager and the completion
 * to the main looper, so Realm reconciliation of rents happens on the main thread.
 */
package app.connection;

import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import app.keys.remote.ApiError;
import app.model.UserProfile;
import app.keys.KeysLoadedCallback;

public final class RentsSyncCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final KeyManager owner;
    public final kotlin.jvm.functions.Function1<List<? extends UserProfile>, Unit> completion;

    public RentsSyncCallback(KeyManager owner, KeysLoadedCallback completion) {
        super(2);
        this.owner = owner;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object listValue, Object errorValue) {
        List list = (List) listValue;
        ApiError error = (ApiError) errorValue;
        // The ApiError is not forwarded; the completion later receives only the stored profiles.
        new Handler(Looper.getMainLooper()).post(new RentsSyncTask(list, this.owner, this.completion));
        return Unit.INSTANCE;
    }
}
