/*
 * Handles a loaded key list. It posts a DispatchRunnable carrying the list and the fragment to the
 * main looper, then calls the optional onLoaded callback directly on the calling thread, then
 * posts a second task for the fragment. The two posted tasks run in that order on the main thread,
 * and both run after invoke returns.
 */
package app.manager.keys;

import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.m_2;

import app.qrcode.DispatchRunnable;

import com.dravador.gator_gate.ui.manager.ManagerFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KeysLoadedCallback extends Lambda implements Function1 {
    public final ManagerFragment fragment;
    public final Function0<Unit> onLoaded;

    public KeysLoadedCallback(ManagerFragment managerFragment, Function0<Unit> onLoaded) {
        super(1);
        this.fragment = managerFragment;
        this.onLoaded = onLoaded;
    }

    @Override
    public final Object invoke(Object object) {
        List list = (List) object;
        int i = ManagerFragment.STABLE;
        ManagerFragment managerFragment = this.fragment;
        managerFragment.getClass();
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(1, list, managerFragment));
        Function0<Unit> loadedAction = this.onLoaded;
        if (loadedAction != null) {
            loadedAction.invoke();
        }
        new Handler(Looper.getMainLooper()).post(new m_2(1, managerFragment));
        return Unit.INSTANCE;
    }
}
