package com.dravador.gator_gate.account;

import android.app.Activity;

import app.core.SessionStore;
import app.model.AccountInfo;
import backend.BackendServer;
import app.alert.ConfirmDialogFragment;
import auth.AuthScreen;
import com.dravador.gator_gate.R;
import com.dravador.gator_gate.TestApp;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    static final String PHONE = "+12015550123";

    @Test
    public void needLogoutWipesLocalDataAndReturnsToSignIn() throws Exception {
        BackendServer backend = TestApp.startBackend();
        TestApp.launch();
        BackendServer.User me = TestApp.signInAndRestart(PHONE);
        Activity activity = TestApp.controller.get();

        // the account signs in on another device, which registers its own push token
        HttpURLConnection post = (HttpURLConnection) new URL(backend.baseUrl() + "user_device_token/").openConnection();
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(("{\"uid\":\"" + me.uid + "\",\"device_token\":\"other-device\"}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
        TestApp.waitFor(() -> TestApp.texts(TestApp.top().requireView()).contains(activity.getString(R.string.logged_on_different_device)), 5000);
        TestApp.click(R.id.okButton);
        assertNull(SessionStore.queryRealm("realm", AccountInfo.class));
        // the control tab, shown again, offers the sign-in
        activity.findViewById(R.id.navigation_keys).performClick();
        activity.findViewById(R.id.navigation_control).performClick();
        TestApp.idle();
        assertTrue(String.valueOf(TestApp.top()), TestApp.top() instanceof AuthScreen);
    }

    @Test
    public void noAccessAnswerShowsTheLogoutDialogEachTime() throws Exception {
        BackendServer backend = TestApp.startBackend();
        Activity activity = TestApp.launch();
        String title = activity.getString(R.string.no_access);
        for (String phone : new String[] {PHONE, "+12015550124"}) {
            TestApp.signIn(phone);
            TestApp.answered();
            // the server no longer knows the account: its next requests (the app's start) answer 403
            backend.users.remove(backend.userByPhone(phone).uid);
            TestApp.controller.pause().stop().destroy();
            activity = TestApp.launch();
            TestApp.waitFor(() -> TestApp.top() instanceof ConfirmDialogFragment
                    && TestApp.texts(TestApp.top().requireView()).contains(title), 5000);
            // several 403s (all the start's requests), one dialog
            TestApp.answered();
            TestApp.click(R.id.okButton);
            TestApp.waitFor(() -> TestApp.top() instanceof AuthScreen, 5000);
            TestApp.answered();
            assertNull(SessionStore.queryRealm("realm", AccountInfo.class));
            assertTrue(TestApp.controller.get().getSupportFragmentManager().getFragments().stream()
                    .noneMatch(f -> f instanceof ConfirmDialogFragment));
        }
    }
}
