/*
 * Receives the delete reply as a success flag and an ApiError, and moves handling to the main
 * thread, where KeyDeleteRunnable updates Realm and the fragment's UI.
 */
package app.keys;

import android.os.Handler;
import android.os.Looper;

import com.dravador.gator_gate.ui.keys.KeysFragment;

import app.keys.remote.ApiError;
import app.model.KeyData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class KeyDeleteCallback extends Lambda implements Function2 {
    public final KeysFragment fragment;
    public final KeyData key;

    public KeyDeleteCallback(KeysFragment keysFragment, KeyData keyData) {
        super(2);
        this.fragment = keysFragment;
        this.key = keyData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing means a null first argument throws NullPointerException before anything is
        // posted.
        boolean success = (Boolean) obj;
        ApiError apiError = (ApiError) obj2;
        new Handler(Looper.getMainLooper()).post(new KeyDeleteRunnable(this.fragment, success, this.key, apiError));
        return Unit.INSTANCE;
    }
}
