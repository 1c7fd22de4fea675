/*
 * Opens the ControlButtonsFragment flow for the held KeysFragment, giving it a RefreshKeysHandler
 * so the list can be refreshed, with false and null as the last two arguments; invoke returns
 * Unit.
 */
package app.keys;

import com.dravador.gator_gate.ui.keys.KeysFragment;

import sync.ControlButtonsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogAction extends Lambda implements Function0 {
    public final KeysFragment fragment;

    public ShowDialogAction(KeysFragment keysFragment) {
        super(0);
        this.fragment = keysFragment;
    }

    @Override
    public final Object invoke() {
        KeysFragment keysFragment = this.fragment;
        RefreshKeysHandler refreshKeysHandler = new RefreshKeysHandler(keysFragment);
        new ControlButtonsFragment(keysFragment, refreshKeysHandler, false, null);
        return Unit.INSTANCE;
    }
}
