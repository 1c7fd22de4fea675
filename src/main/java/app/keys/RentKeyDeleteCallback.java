/*
 * Takes the revoke reply as a success flag and an ApiError and posts RentKeyDeleteRunnable to the
 * main thread, where the loader is hidden and the result is shown.
 */
package app.keys;

import android.os.Handler;
import android.os.Looper;

import com.dravador.gator_gate.ui.keys.KeysFragment;

import app.keys.remote.ApiError;
import app.model.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RentKeyDeleteCallback extends Lambda implements Function2 {
    public final KeysFragment fragment;
    public final UserProfile key;

    public RentKeyDeleteCallback(KeysFragment keysFragment, UserProfile userProfile) {
        super(2);
        this.fragment = keysFragment;
        this.key = userProfile;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Boolean is unboxed here, so a null success value throws before anything is posted.
        boolean success = (Boolean) obj;
        ApiError apiError = (ApiError) obj2;
        new Handler(Looper.getMainLooper()).post(new RentKeyDeleteRunnable(this.fragment, success, this.key, apiError));
        return Unit.INSTANCE;
    }
}
