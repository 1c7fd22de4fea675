/*
 * Toggling the switch stores its checked state in the fragment's sharedMode and then reloads the
 * key list; the field is set before loadKeys is called.
 */
package app.manager.keys;

import android.widget.CompoundButton;

import com.dravador.gator_gate.ui.manager.ManagerFragment;

public final class ManagerSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ManagerFragment fragment;

    public ManagerSwitchListener(ManagerFragment managerFragment) {
        this.fragment = managerFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = ManagerFragment.STABLE;
        ManagerFragment managerFragment = this.fragment;
        managerFragment.sharedMode = isChecked;
        ManagerFragment.loadKeys(managerFragment);
    }
}
