/*
 * Receives a deletion outcome as a Boolean success flag plus an ApiError and posts a
 * DeleteKeyResult carrying them, the fragment and the key to the main looper, so the UI work runs
 * on the main thread whichever thread invokes the callback.
 */
package app.manager.keys;

import android.os.Handler;
import android.os.Looper;

import com.dravador.gator_gate.ui.manager.ManagerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.keys.remote.ApiError;
import app.model.AccessKey;

public final class DeleteKeyCallback extends Lambda implements Function2 {
    public final ManagerFragment fragment;
    public final AccessKey key;

    public DeleteKeyCallback(ManagerFragment managerFragment, AccessKey accessKey) {
        super(2);
        this.fragment = managerFragment;
        this.key = accessKey;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        boolean booleanValue = ((Boolean) object).booleanValue();
        ApiError apiError = (ApiError) object2;
        new Handler(Looper.getMainLooper()).post(new DeleteKeyResult(this.fragment, booleanValue, this.key, apiError));
        return Unit.INSTANCE;
    }
}
