package com.dravador.gator_gate.gators;

import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.TestApp;
import com.dravador.gator_gate.ui.dfu.DfuService;

import app.connection.AppState;
import bluetooth.BluetoothController;
import bluetooth.GattConnection;
import device.gator.GatorDeviceStandIn;
import dfu.ui.DfuFragment;
import no.nordicsemi.android.dfu.DfuBaseService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;

import static com.dravador.gator_gate.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirmwareTest extends GatorScreens {
    /** Connects to a gator with this firmware (0x020f = 2.15 is the bundled one). */
    static void connectWithFirmware(int version) {
        GatorDeviceStandIn gator = TestApp.startGator();
        gator.firmwareVersion = version;
        TestApp.storeGator();
        launchConnected();
    }

    static void awaitDeviceVersion() {
        await(() -> TestApp.top() instanceof DfuFragment && text(R.id.id_textDeviceFrm).startsWith("Gator firmware: "));
    }

    static String text(int id) {
        return ((TextView) screen().findViewById(id)).getText().toString();
    }

    @Test
    public void anOlderGatorIsOfferedTheUpdateWhichStartsTheDfuService() {
        connectWithFirmware(0x020e);
        // The control button's connection check sees the old firmware and asks for the update first.
        long now = SystemClock.uptimeMillis();
        TestApp.controller.get().findViewById(R.id.oneImageButton)
                .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        await(() -> find(screen(), "A firmware update is needed for this") != null);
        click(screen(), "OK");
        awaitDeviceVersion();
        assertEquals("Gator firmware: 2.14", text(R.id.id_textDeviceFrm));
        assertEquals("Update available: 2.15", text(R.id.id_textAvailableFrm));
        click(R.id.id_updateButton);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DfuService.class.getName(), start.getComponent().getClassName());
        assertEquals(TestApp.GATOR_MAC, start.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS));
        assertEquals(R.raw.dfu_04_02_2022_v20f_r, start.getIntExtra(DfuBaseService.EXTRA_FILE_RES_ID, 0));
        assertFalse("no second upload meanwhile", screen().findViewById(R.id.id_updateButton).isEnabled());
    }

    @Test
    public void aCurrentGatorIsToldThereIsNoUpdate() {
        connectWithFirmware(0x0210);
        TestApp.openSetting("Update the gator");
        awaitDeviceVersion();
        assertEquals("Gator firmware: 2.16", text(R.id.id_textDeviceFrm));
        assertEquals("No updates", text(R.id.id_textAvailableFrm));
        assertFalse(screen().findViewById(R.id.id_updateButton).isEnabled());
        // the screen follows the link: the gator goes out of reach while it is open
        BluetoothController connection = AppState.connection;
        BluetoothGatt gatt = ((GattConnection) connection.gattConnections.get(connection.gattConnections.size() - 1)).gatt;
        ((ShadowBluetoothGatt) Shadow.extract(gatt)).notifyDisconnection(TestApp.GATOR_MAC);
        await(() -> text(R.id.id_textDeviceFrm).equals("No gator connected"));
    }
}
