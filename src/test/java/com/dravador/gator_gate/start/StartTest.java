package com.dravador.gator_gate.start;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import app.alert.ConfirmDialogFragment;
import app.model.AccountInfo;
import app.model.Reminder;
import auth.AuthScreen;
import backend.BackendServer;
import com.dravador.gator_gate.R;
import com.dravador.gator_gate.TestApp;
import com.dravador.gator_gate.splash.SplashActivity;
import com.dravador.gator_gate.ui.main.MainNavigationController;

import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestApp.startBackend();
        TestApp.reset();
    }

    @After
    public void tearDown() {
        TestApp.reset();
    }

    @Test
    public void splashStartsTheMainScreenWithFiveTabsAndTheSignInOfferOnFirstRun() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainNavigationController.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainNavigationController activity = TestApp.launch();
        List<String> texts = TestApp.texts(activity.getWindow().getDecorView());
        for (String tab : new String[] {"Control", "Keys", "Map", "Manager", "Settings"}) {
            assertTrue(tab + " in " + texts, texts.contains(tab));
        }
        // no account: the sign-in offer is on top
        assertTrue(String.valueOf(TestApp.top()), TestApp.top() instanceof AuthScreen);
        assertTrue(texts.toString(), texts.contains("Enter your phone number"));
    }

    @Test
    public void withAnAccountTheStartSyncsSubscriptionPushTokenAndUserInfo() throws Exception {
        BackendServer.User user = Seed.account(backend, Seed.PHONE);
        user.name = "Ann";
        user.subscriptionEnd = new Date(System.currentTimeMillis() + 86400000L);
        MainNavigationController activity = TestApp.launch();
        TestApp.waitFor(() -> user.deviceToken != null, 5000);
        TestApp.waitFor(() -> "Ann".equals(TestApp.realm().where(AccountInfo.class).findFirst().getName()), 5000);
        TestApp.waitFor(() -> activity.findViewById(R.id.premiumTextView).getVisibility() == View.VISIBLE, 5000);
        Reminder subscription = TestApp.realm().where(Reminder.class).findFirst();
        assertTrue(subscription.isActive());
        assertEquals(BackendServer.SUBSCRIBED_KEYS, subscription.interval);
        // a subscriber sees no banner ad; no sign-in screen
        assertTrue(activity.findViewById(R.id.adView).getVisibility() != View.VISIBLE);
        assertFalse(TestApp.top() instanceof AuthScreen);
    }

    @Test
    public void backPressOnTheSignInOfferAsksToExitAndOkCloses() throws Exception {
        MainNavigationController activity = TestApp.launch();
        activity.onBackPressed();
        TestApp.idle();
        assertTrue(TestApp.top() instanceof ConfirmDialogFragment);
        assertTrue(TestApp.texts(TestApp.top().requireView()).contains("Exit the app?"));
        assertFalse(activity.isFinishing());
        TestApp.top().requireView().findViewById(R.id.okButton).performClick();
        TestApp.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void locationOffAsksToTurnItOnAndPermissionsAndBluetoothGateTheScan() throws Exception {
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locations).setLocationEnabled(false);
        MainNavigationController activity = TestApp.launch();
        assertTrue(TestApp.texts(activity.getWindow().getDecorView()).contains("Turn on location to find the gator"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        TestApp.controller.pause().stop().destroy();

        // location on, Bluetooth off: the app asks to enable it
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        TestApp.reset();
        activity = TestApp.launch();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.getAction());
        TestApp.controller.pause().stop().destroy();

        // without the Bluetooth permissions nothing is asked and no scan starts
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        TestApp.reset();
        activity = TestApp.launch();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(app.connection.AppState.connection);
    }
}
