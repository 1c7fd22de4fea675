/*
 * Reacts to the country code picker's validity changes for PhoneNumberFragment. It records the
 * flag, sets Next's enabled state from both the validity and rights flags, and on a valid number
 * stores the full number with its plus sign.
 */
package app.login.phone;

import android.view.View;
import android.widget.Button;

import com.dravador.gator_gate.R;
import com.hbb20.CountryCodePicker;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneValidityListener implements CountryCodePicker.PhoneNumberValidityChangeListener {
    public final PhoneNumberFragment fragment;
    public final CountryCodePicker countryCodePicker;

    public PhoneValidityListener(PhoneNumberFragment phoneNumberFragment, CountryCodePicker countryCodePicker) {
        this.fragment = phoneNumberFragment;
        this.countryCodePicker = countryCodePicker;
    }

    @Override // com.hbb20.CountryCodePicker.PhoneNumberValidityChangeListener
    public final void onValidityChanged(boolean isValid) {
        PhoneNumberFragment phoneNumberFragment = this.fragment;
        Intrinsics.checkNotNullParameter(phoneNumberFragment, "this$0");
        CountryCodePicker countryCodePicker = this.countryCodePicker;
        Intrinsics.checkNotNullParameter(countryCodePicker, "$countryCodePicker");
        phoneNumberFragment.phoneNumberValid = isValid;
        View view = phoneNumberFragment.getView();
        // With no view (not yet created or already destroyed) only the fields change, and the
        // button is left alone.
        Button button = view != null ? (Button) view.findViewById(R.id.nextButton) : null;
        if (button != null) {
            // The non-short-circuit & gives the same result as && for two booleans.
            button.setEnabled(phoneNumberFragment.phoneNumberValid & phoneNumberFragment.rightsChecked);
        }
        // An invalid number leaves the previously stored full number in place.
        if (isValid) {
            String fullNumberWithPlus = countryCodePicker.getFullNumberWithPlus();
            Intrinsics.checkNotNullExpressionValue(fullNumberWithPlus, "countryCodePicker.fullNumberWithPlus");
            phoneNumberFragment.fullPhoneNumber = fullNumberWithPlus;
        }
    }
}
