package app.connection;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import app.model.KeyData;
import app.keys.remote.ApiError;

public final class ResultCallback extends kb.i implements jb.p {
    public final jb.p<List<? extends KeyData>, ApiError, ab.l_2> callback;
    public final KeyManager owner;

    public ResultCallback(jb.p<? super List<? extends KeyData>, ? super ApiError, ab.l_2> callback, KeyManager owner) {
        super(2);
        this.callback = (jb.p<List<? extends KeyData>, ApiError, ab.l_2>) (jb.p) callback;
        this.owner = owner;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        List list = (List) obj;
        ApiError apiError = (ApiError) obj2;
        jb.p pVar = this.callback;
        // Errors with no list skip the main-thread hop; every other case, including a list plus an
        // error, goes through KeysLoadedRunnable.
        if (list == null && apiError != null) {
            pVar.l(null, apiError);
        } else {
            new Handler(Looper.getMainLooper()).post(new KeysLoadedRunnable(list, owner, pVar, apiError));
        }
        return ab.l_2.a;
    }
}
