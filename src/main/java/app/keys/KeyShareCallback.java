/*
 * Receives a share result and posts a ResultRunnable for the fragment and the ApiError to the main
 * thread; the two string arguments are ignored here, and invoke always returns Unit.
 */
package app.keys;

import android.os.Handler;
import android.os.Looper;

import com.dravador.gator_gate.ui.keys.KeysFragment;

import app.screens.ResultRunnable;
import app.keys.remote.ApiError;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class KeyShareCallback extends Lambda<Unit> implements Function3<String, String, ApiError, Unit> {
    public final KeysFragment fragment;

    public KeyShareCallback(KeysFragment keysFragment) {
        super(3);
        this.fragment = keysFragment;
    }

    @Override
    public final Unit invoke(String str, String str2, ApiError apiError) {
        new Handler(Looper.getMainLooper()).post(new ResultRunnable(2, this.fragment, apiError));
        return Unit.INSTANCE;
    }
}
