/*
 * Builds a KeyChoiceFragment for the held KeysFragment when invoked, handing it a RefreshKeysTask
 * so the key list can be refreshed through KeysFragment.refreshKeys; invoke takes no arguments and
 * returns Unit.
 */
package app.keys;

import com.dravador.gator_gate.ui.keys.KeysFragment;

import app.clicks.KeyChoiceFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDialogAction extends Lambda implements Function0 {
    public final KeysFragment fragment;

    public ConfirmDialogAction(KeysFragment keysFragment) {
        super(0);
        this.fragment = keysFragment;
    }

    @Override
    public final Object invoke() {
        KeysFragment keysFragment = this.fragment;
        RefreshKeysTask refreshKeysTask = new RefreshKeysTask(keysFragment);
        new KeyChoiceFragment(keysFragment, refreshKeysTask);
        return Unit.INSTANCE;
    }
}
