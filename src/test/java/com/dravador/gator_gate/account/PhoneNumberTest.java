package com.dravador.gator_gate.account;

import android.view.View;
import android.widget.EditText;

import app.login.phone.PhoneNumberFragment;
import com.dravador.gator_gate.R;
import com.dravador.gator_gate.TestApp;
import com.hbb20.CountryCodePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumberTest {
    @Test
    public void nextNeedsAValidNumberAndTheTickedRightsBox() throws Exception {
        TestApp.startBackend();
        TestApp.launch();
        TestApp.click(R.id.authSignInButton);
        TestApp.waitFor(() -> TestApp.top() instanceof PhoneNumberFragment && TestApp.top().getView() != null, 5000);
        View screen = TestApp.top().requireView();
        View next = screen.findViewById(R.id.nextButton);
        ((CountryCodePicker) screen.findViewById(R.id.countryCodePicker)).setCountryForNameCode("US");
        EditText number = screen.findViewById(R.id.phoneNumberEditText);

        number.setText("201555");
        TestApp.idle();
        assertFalse("too short a number", next.isEnabled());
        number.setText("20155501234");
        TestApp.idle();
        assertFalse("too long a number", next.isEnabled());
        number.setText("2015550123");
        TestApp.idle();
        assertTrue("a valid number", next.isEnabled());
        screen.findViewById(R.id.rightsCheckBox).performClick();
        assertFalse("rights box not ticked", next.isEnabled());
        screen.findViewById(R.id.rightsCheckBox).performClick();
        number.setText("20155501");
        TestApp.idle();
        assertFalse("edited into an invalid number", next.isEnabled());
    }
}
