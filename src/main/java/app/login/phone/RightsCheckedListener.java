/*
 * Keeps the fragment's rights flag in step with the checkbox and re-evaluates Next.
 */
package app.login.phone;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import com.dravador.gator_gate.R;

import kotlin.jvm.internal.Intrinsics;

public final class RightsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PhoneNumberFragment fragment;

    public RightsCheckedListener(PhoneNumberFragment phoneNumberFragment) {
        this.fragment = phoneNumberFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PhoneNumberFragment phoneNumberFragment = this.fragment;
        Intrinsics.checkNotNullParameter(phoneNumberFragment, "this$0");
        // Stored before the button update so the recomputation below uses the new value.
        phoneNumberFragment.rightsChecked = isChecked;
        View view = phoneNumberFragment.getView();
        Button button = view != null ? (Button) view.findViewById(R.id.nextButton) : null;
        if (button != null) {
            button.setEnabled(phoneNumberFragment.rightsChecked & phoneNumberFragment.phoneNumberValid);
        }
    }
}
