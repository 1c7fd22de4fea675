package com.dravador.gator_gate.account;

import app.core.SessionStore;
import app.model.AccountInfo;
import app.model.TokenRecord;
import bluetooth.ScreenStack;
import com.dravador.gator_gate.TestApp;
import com.dravador.gator_gate.ui.control.ControlFragment;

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
}
