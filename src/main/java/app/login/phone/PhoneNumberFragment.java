/*
 * Builds the phone-number login screen and holds its state: the validated full number, whether the
 * number is valid, and whether the rights box is checked. onCreateView wires the country code
 * picker and the number field to PhoneValidityListener, and the rights checkbox to
 * RightsCheckedListener. Both listeners update these fields and recompute Next's enabled state, so
 * Next is enabled only when both flags are true.
 */
package app.login.phone;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.actions.ClickDispatcher;

import bluetooth.BaseFragment;

import com.dravador.gator_gate.R;
import com.hbb20.CountryCodePicker;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberFragment extends BaseFragment {
    /**
     * Set only when the picker reports a valid number and not cleared when it turns invalid, so
     * read it together with phoneNumberValid.
     */
    public String fullPhoneNumber;
    public boolean phoneNumberValid;
    public boolean rightsChecked;
    public static final int INITIAL_VALUE = 0;

    public PhoneNumberFragment(Fragment owner) {
        super(owner);
        // The box starts checked, so a valid number alone is enough to enable Next.
        this.rightsChecked = true;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.login_enter_phone_number_fragment, viewGroup, false);
        view.setFocusable(1);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // Next stays disabled until the number is valid and the rights box is checked.
        Button button = (Button) view.findViewById(R.id.nextButton);
        if (button != null) {
            button.setEnabled(false);
            // Clicks go to a ClickDispatcher that holds this fragment.
            button.setOnClickListener(new ClickDispatcher(3, this));
        }
        CountryCodePicker countryCodePicker = (CountryCodePicker) view.findViewById(R.id.countryCodePicker);
        if (countryCodePicker != null) {
            EditText editText = (EditText) view.findViewById(R.id.phoneNumberEditText);
            if (editText != null) {
                // Lets the picker watch the text field and report validity changes to the listener
                // set next.
                countryCodePicker.registerCarrierNumberEditText(editText);
                countryCodePicker.setPhoneNumberValidityChangeListener(new PhoneValidityListener(this, countryCodePicker));
            }
        }
        View rightsTextView = view.findViewById(R.id.rightsTextView);
        // Unlike the button and picker, which are null-checked, a missing rights view throws here.
        Intrinsics.checkNotNullExpressionValue(rightsTextView, "view.findViewById(R.id.rightsTextView)");
        ((TextView) rightsTextView).setMovementMethod(LinkMovementMethod.getInstance());
        View rightsCheckBox = view.findViewById(R.id.rightsCheckBox);
        Intrinsics.checkNotNullExpressionValue(rightsCheckBox, "view.findViewById(R.id.rightsCheckBox)");
        CheckBox checkBox = (CheckBox) rightsCheckBox;
        // The initial state is set before the listener is attached, so it does not trigger a
        // button update.
        checkBox.setChecked(this.rightsChecked);
        checkBox.setOnCheckedChangeListener(new RightsCheckedListener(this));
        return view;
    }
}
