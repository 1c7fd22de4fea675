package com.dravador.gator_gate.account;

import app.core.SessionStore;
import app.model.AccountInfo;
import app.model.TokenRecord;
import app.qrcode.QrCodeFragment;
import android.view.View;
import android.widget.TextView;
import com.dravador.gator_gate.R;
import com.hbb20.CountryCodePicker;
import settings.SettingsFragment2;
import bluetooth.ScreenStack;
import com.dravador.gator_gate.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    static final String PHONE = "+12015550123";

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        TestApp.launch();
    }

    @Test
    public void signingInWithPhoneAndCodeStoresTheAccountAndShowsTheMainScreen() {
        TestApp.signIn(PHONE);
        AccountInfo account = SessionStore.queryRealm("realm", AccountInfo.class);
        assertEquals(TestApp.backend.userByPhone(PHONE).uid, account.getUid());
        assertNotNull(SessionStore.queryRealm("realm", TokenRecord.class).getKeypair());
        assertTrue(String.valueOf(TestApp.top()), ScreenStack.screens.isEmpty());
    }

    @Test
    public void aWrongCodeIsRefusedAndTheRightOneThenSignsIn() {
        TestApp.click(R.id.authSignInButton);
        View phone = TestApp.top().requireView();
        ((CountryCodePicker) phone.findViewById(R.id.countryCodePicker)).setFullNumber(PHONE);
        TestApp.click(R.id.nextButton);
        TestApp.waitFor(() -> TestApp.top() instanceof SettingsFragment2 && TestApp.top().getView() != null, 10000);
        TextView code = TestApp.top().requireView().findViewById(R.id.codeEditText);
        String right = TestApp.backend.lastCallCode(PHONE);
        code.setText(right.equals("0000") ? "0001" : "0000");
        TestApp.click(R.id.nextButton);
        String wrong = TestApp.controller.get().getString(R.string.code_error);
        TestApp.waitFor(() -> TestApp.texts(TestApp.top().requireView()).contains(wrong), 5000);
        TestApp.click(R.id.okButton);
        code.setText(right);
        TestApp.click(R.id.nextButton);
        TestApp.waitFor(() -> TestApp.top() instanceof QrCodeFragment, 20000);
        assertNotNull(SessionStore.queryRealm("realm", AccountInfo.class));
    }
}
