/*
 * Handles a loaded key list. It posts the list to the main looper for the shared-keys adapter,
 * runs an optional callback on the calling thread, and then posts a view update for the fragment.
 */
package app.keys;

import android.os.Handler;
import android.os.Looper;

import app.ui3.ViewUpdateRunnable;
import com.dravador.gator_gate.ui.keys.KeysFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class KeysLoadedCallback extends Lambda implements Function1 {
    public final KeysFragment fragment;
    public final Function0<Unit> callback;

    public KeysLoadedCallback(KeysFragment fragment, Function0<Unit> callback) {
        super(1);
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object keysValue) {
        List keys = (List) keysValue;
        int i = KeysFragment.DEFAULT_INDEX;
        KeysFragment fragment = this.fragment;
        // Both posts go to the same main-looper queue, so the list is installed before the
        // ViewUpdateRunnable runs.
        new Handler(Looper.getMainLooper()).post(new CallbackRunnable(0, fragment, keys));
        Function0<Unit> callback = this.callback;
        // The callback is optional and runs right away on the calling thread, possibly before the
        // posted list has been installed.
        if (callback != null) {
            callback.invoke();
        }
        new Handler(Looper.getMainLooper()).post(new ViewUpdateRunnable(1, fragment));
        return Unit.INSTANCE;
    }
}
