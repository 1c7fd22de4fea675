/*
 * Handles the result of a remote key request. It always stops the swipe-refresh spinner, installs
 * any returned keys in the own-keys adapter, and shows errors. Each step is posted to the main
 * looper.
 */
package app.keys;

import android.os.Handler;
import android.os.Looper;

import app.keys.remote.ApiError;
import app.ui2.ActionRunnable;
import com.dravador.gator_gate.ui.keys.KeysFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class KeysResultHandler extends Lambda implements Function2 {
    public final KeysFragment fragment;

    public KeysResultHandler(KeysFragment keysFragment) {
        super(2);
        this.fragment = keysFragment;
    }

    @Override
    public final Object invoke(Object keysValue, Object errorValue) {
        List keys = (List) keysValue;
        ApiError error = (ApiError) errorValue;
        KeysFragment fragment = this.fragment;
        // Posted first, so the spinner stops even when neither keys nor an error arrive.
        new Handler(Looper.getMainLooper()).post(new StopRefreshRunnable(fragment));
        // Keys and error are checked independently, so a reply carrying both installs the keys and
        // also reports the error.
        if (keys != null) {
            int i = KeysFragment.DEFAULT_INDEX;
            new Handler(Looper.getMainLooper()).post(new SyncKeysRunnable(0, fragment, keys));
        }
        if (error != null) {
            // isAdded is checked now, not when the posted runnable runs. Errors of type 5 are
            // never passed on for display.
            if (fragment.isAdded()) {
                if (error.errorType != 5) {
                    new Handler(Looper.getMainLooper()).post(new ActionRunnable(1, fragment, error));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
