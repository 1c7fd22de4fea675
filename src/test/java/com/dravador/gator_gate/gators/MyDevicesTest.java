package com.dravador.gator_gate.gators;

import android.view.View;
import android.widget.CompoundButton;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.TestApp;

import app.connection.AppState;
import app.devicelist.DeviceInfoFragment;
import app.devicelist.SettingsFragment2;
import device.gator.GatorDeviceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dravador.gator_gate.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyDevicesTest extends GatorScreens {
    /** The row of the gator with this name on the my-devices list. */
    static View rowOf(String name) {
        View found = find(screen(), name);
        if (found == null) {
            throw new AssertionError("no row " + name + " in " + TestApp.texts(screen()));
        }
        return (View) found.getParent();
    }

    /** The gator stand-in (started) stored as the active gator and linked, with my devices open. */
    static void connectedWithTheListOpen() {
        TestApp.storeGator();
        launchConnected();
        TestApp.openSetting("My devices");
    }

    @Test
    public void listsTheGatorsMakesOneActiveAndDeletesThem() {
        GatorDeviceStandIn old = GatorDeviceStandIn.start(OLD_MAC, "Old", "9999");
        TestApp.storeGator(OLD_MAC, "Old", "9999", false);
        TestApp.startGator();
        connectedWithTheListOpen();
        rowOf(TestApp.GATOR_NAME);

        click(rowOf("Old"), "Old");
        await(() -> stored(OLD_MAC).isActive());
        assertFalse(stored(TestApp.GATOR_MAC).isActive());
        old.advertise();
        await(() -> old.isAuthorised() && AppState.hasActiveDevice());

        rowOf("Old").findViewById(R.id.id_trash).performClick();
        await(() -> stored(OLD_MAC) == null && find(screen(), "Old") == null);
        assertTrue("the first remaining gator becomes active", stored(TestApp.GATOR_MAC).isActive());
        assertEquals(TestApp.GATOR_MAC, AppState.currentDevice.getAddress());

        rowOf(TestApp.GATOR_NAME).findViewById(R.id.id_trash).performClick();
        await(() -> stored(TestApp.GATOR_MAC) == null);
        assertNull(AppState.currentDevice);
        await(() -> !old.isConnected() && !TestApp.gator.isConnected());
    }

    @Test
    public void deviceInfoShowsTheVersionsMacAndName() {
        GatorDeviceStandIn gator = TestApp.startGator();
        gator.hardwareVersion = 0x0102;
        gator.firmwareVersion = 0x020f;
        connectedWithTheListOpen();
        rowOf(TestApp.GATOR_NAME).findViewById(R.id.id_information).performClick();
        await(() -> TestApp.top() instanceof DeviceInfoFragment && find(screen(), "MAC: " + TestApp.GATOR_MAC) != null);
        View info = screen();
        assertTrue(TestApp.texts(info).toString(), find(info, "HW version: 1.2") != null);
        assertTrue(find(info, "FW version: 2.15") != null);
        assertTrue(find(info, TestApp.GATOR_NAME) != null);
    }

    @Test
    public void sleepModeAndTheBluetoothIndicatorWriteTheSettingsWord() {
        TestApp.startGator();
        connectedWithTheListOpen();
        TestApp.gator.settings = 0x80000000L;
        rowOf(TestApp.GATOR_NAME).findViewById(R.id.id_settings).performClick();
        await(() -> TestApp.top() instanceof SettingsFragment2);
        View sleep = (View) find(screen(), "Sleep mode").getParent();
        View indicator = (View) find(screen(), "Bluetooth indicator").getParent();
        CompoundButton sleepSwitch = switchIn(sleep);
        CompoundButton indicatorSwitch = switchIn(indicator);
        assertFalse(sleepSwitch.isChecked());
        assertTrue(indicatorSwitch.isChecked());

        sleepSwitch.performClick();
        await(() -> TestApp.gator.settings == 0xFFFFFFFFL);
        indicatorSwitch.performClick();
        await(() -> TestApp.gator.settings == 0x7FFFFFFFL);
    }

    static CompoundButton switchIn(View view) {
        if (view instanceof CompoundButton) {
            return (CompoundButton) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                CompoundButton found = switchIn(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
