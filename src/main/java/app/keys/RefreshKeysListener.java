/*
 * Wraps a refresh of the held KeysFragment as a Function0 callback; invoking it calls
 * KeysFragment.refreshKeys with that fragment and returns Unit, with no other state or effects.
 */
package app.keys;

import com.dravador.gator_gate.ui.keys.KeysFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshKeysListener extends Lambda implements Function0 {
    public final KeysFragment fragment;

    public RefreshKeysListener(KeysFragment keysFragment) {
        super(0);
        this.fragment = keysFragment;
    }

    @Override
    public final Object invoke() {
        KeysFragment.refreshKeys(this.fragment);
        return Unit.INSTANCE;
    }
}
