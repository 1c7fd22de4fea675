/*
 * Switches a KeysFragment between shared keys and its own keys when a toggle changes, then reloads
 * the list.
 */
package app.keys;

import android.widget.CompoundButton;

import com.dravador.gator_gate.ui.keys.KeysFragment;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final KeysFragment fragment;

    public CheckedChangeListener(KeysFragment keysFragment) {
        this.fragment = keysFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = KeysFragment.DEFAULT_INDEX;
        KeysFragment fragment = this.fragment;
        // Set before loadKeys so that the list-installing runnables, which check sharedMode,
        // update the adapter for the new mode.
        fragment.sharedMode = isChecked;
        KeysFragment.loadKeys(fragment);
    }
}
