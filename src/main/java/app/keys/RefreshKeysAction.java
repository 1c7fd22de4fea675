/*
 * Adapts KeysFragment.refreshKeys to a no-argument Kotlin function: each invoke refreshes the held
 * fragment's keys once and returns Unit, so it can be passed as a callback.
 */
package app.keys;

import com.dravador.gator_gate.ui.keys.KeysFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshKeysAction extends Lambda implements Function0 {
    public final KeysFragment fragment;

    public RefreshKeysAction(KeysFragment keysFragment) {
        super(0);
        this.fragment = keysFragment;
    }

    @Override
    public final Object invoke() {
        KeysFragment.refreshKeys(this.fragment);
        return Unit.INSTANCE;
    }
}
