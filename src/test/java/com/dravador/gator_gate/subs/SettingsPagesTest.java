package com.dravador.gator_gate.subs;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.connection.AppState;
import app.model.FlagSettings;
import app.settings.ui.AppInfoPage;
import app.settings.ui.UserManualPage;
import app.ui.actions.SupportFragment;
import com.dravador.gator_gate.R;
import com.dravador.gator_gate.TestApp;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings tab's information pages and switches, with the app signed in and linked to the gator. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {
    static final String PHONE = "+12015550178";

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        TestApp.realm();
        TestApp.storeGator();
        TestApp.startGator();
        TestApp.launch();
        TestApp.signIn(PHONE);
        TestApp.controller.get().findViewById(R.id.navigation_settings).performClick();
        TestApp.idle();
    }

    @After
    public void tearDown() {
        TestApp.reset();
    }

    /** The settings row showing this text (scrolled into view). */
    static View row(String text) {
        RecyclerView list = TestApp.controller.get().findViewById(R.id.settingsRecyclerView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            TestApp.idle();
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (TestApp.texts(item).contains(text)) {
                return item;
            }
        }
        throw new AssertionError("no settings row " + text);
    }

    static View open(String text) {
        row(text).performClick();
        TestApp.idle();
        return TestApp.top().requireView();
    }

    @Test
    public void appInfoShowsApiLevelOsNameAndVersionCodeAndAppVersion() {
        View page = open("Version");
        assertTrue(TestApp.top() instanceof AppInfoPage);
        assertEquals(Build.VERSION.SDK_INT, 35);
        assertEquals(Arrays.asList("API level : 35", "OS name : \"Android >14\"", "OS version code : >14.0", "Version : 0.1"),
                TestApp.texts(page));
    }

    @Test
    public void userManualOpensInAWebViewWithLoadingProgress() {
        View page = open("User manual");
        assertTrue(TestApp.top() instanceof UserManualPage);
        WebView web = page.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://www.product.example/manual/", shadow.getLastLoadedUrl());
        shadow.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(Arrays.asList("40%"), TestApp.texts(page));
        assertEquals(View.INVISIBLE, web.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, page.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    @Test
    public void supportPageWriteUsOffersTheSupportLink() {
        View page = open("Support");
        assertTrue(TestApp.top() instanceof SupportFragment);
        page.findViewById(R.id.wroteUsTextView).performClick();
        Intent chooser = shadowOf(TestApp.controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(TestApp.controller.get().getString(R.string.support_telegram_link), view.getDataString());
    }

    @Test
    public void vibrationAndReverseSwitchesAreSavedAndReverseReachesTheGator() {
        TestApp.waitFor(() -> TestApp.gator.isAuthorised() && AppState.hasActiveDevice(), 10000);
        ((SwitchCompat) row("Vibration").findViewById(R.id.optionsSwitch)).performClick();
        TestApp.idle();
        FlagSettings settings = TestApp.realm().where(FlagSettings.class).findFirst();
        assertTrue(settings.isLocked());
        assertFalse(settings.isVisible());
        assertFalse(TestApp.gator.userAccess);

        SwitchCompat reverse = row("Reverse buttons").findViewById(R.id.optionsSwitch);
        reverse.performClick();
        TestApp.waitFor(() -> TestApp.gator.userAccess, 5000);
        assertTrue(settings.isVisible());
        reverse.performClick();
        TestApp.waitFor(() -> !TestApp.gator.userAccess, 5000);
        assertFalse(settings.isVisible());

        row("Version"); // scrolling the rows out of sight and back rebinds them: nothing is saved or sent
        row("Vibration");
        row("Reverse buttons");
        TestApp.idle();
        assertTrue(settings.isLocked());
        assertFalse(settings.isVisible());
        assertFalse(TestApp.gator.userAccess);
    }
}
