package com.dravador.gator_gate.gators;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.EditText;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.TestApp;

import app.alert.ConfirmDialogFragment;
import app.devicelist.DeviceListFragment;
import app.gator.AddGatorFragment;
import app.gator.BuyGatorFragment;
import app.ui2.OfferAddGatorFragment;
import device.gator.DeviceStatus;
import device.gator.GatorDeviceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dravador.gator_gate.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddGatorTest extends GatorScreens {
    /** My devices -> Add: the list of gators the scan finds (their next advertisement comes meanwhile). */
    static void openAddGator(GatorDeviceStandIn... gators) {
        TestApp.openSetting("My devices");
        click(R.id.addDeviceButton);
        await(() -> TestApp.top() instanceof AddGatorFragment);
        for (GatorDeviceStandIn gator : gators) {
            gator.advertise();
        }
        await(() -> find(screen(), TestApp.GATOR_NAME) != null);
    }

    static void enterPassword(String password) {
        click(screen(), TestApp.GATOR_NAME);
        EditText field = screen().findViewById(R.id.passwordEditText);
        field.setText(password + "x");
        field.getText().delete(password.length(), password.length() + 1); // a typo taken back
        assertTrue(screen().findViewById(R.id.okButton).isEnabled());
        click(R.id.okButton);
        TestApp.gator.advertise();
    }

    @Test
    public void addsAFoundGatorWithItsPasswordAndMakesItTheActiveOne() {
        GatorDeviceStandIn old = GatorDeviceStandIn.start(OLD_MAC, "Old", "9999");
        TestApp.storeGator(OLD_MAC, "Old", "9999", true);
        TestApp.startGator();
        TestApp.launch();
        openAddGator(TestApp.gator, old);
        assertNull("a saved gator is not offered", find(screen(), "Old"));

        enterPassword(TestApp.GATOR_PASSWORD);
        await(() -> TestApp.top() instanceof DeviceListFragment && stored(TestApp.GATOR_MAC) != null);
        assertTrue(TestApp.gator.isAuthorised());
        assertEquals(TestApp.GATOR_NAME, stored(TestApp.GATOR_MAC).getName());
        assertEquals(TestApp.GATOR_PASSWORD, stored(TestApp.GATOR_MAC).password);
        assertTrue(stored(TestApp.GATOR_MAC).isActive());
        assertFalse("the previous active gator is deactivated", stored(OLD_MAC).isActive());
        await(() -> find(screen(), TestApp.GATOR_NAME) != null && find(screen(), "Old") != null);
    }

    @Test
    public void aWrongPasswordShowsItsErrorAndSavesNothing() {
        TestApp.startGator();
        TestApp.launch();
        openAddGator(TestApp.gator);
        enterPassword("0000");
        await(() -> TestApp.top() instanceof ConfirmDialogFragment && find(screen(), DeviceStatus.ErrorPass.getMessage()) != null);
        assertNull(stored(TestApp.GATOR_MAC));
        assertFalse(TestApp.gator.isConnected());
    }

    @Test
    public void buyOpensTheStorePage() {
        TestApp.startGator();
        TestApp.launch();
        openAddGator(TestApp.gator);
        click(R.id.idBuyGator);
        await(() -> TestApp.top() instanceof BuyGatorFragment);
        WebView page = screen().findViewById(R.id.webView);
        assertNotNull(shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void withNoGatorSavedTheControlButtonOffersToAddOneAndAddOpensMyDevices() {
        TestApp.launch();
        long now = SystemClock.uptimeMillis();
        TestApp.controller.get().findViewById(R.id.oneImageButton)
                .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        await(() -> TestApp.top() instanceof OfferAddGatorFragment);
        click(R.id.addGator);
        await(() -> TestApp.top() instanceof DeviceListFragment);
    }
}
