package com.dravador.gator_gate.device;

import bluetooth.BluetoothController;
import device.gator.DeviceStatus;
import device.gator.ResultFrame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** A gator reply [length, 0, command - 1, result, value...] decoded into ResultFrame and DeviceStatus. */
@RunWith(RobolectricTestRunner.class)
public class ReplyDecodeTest {
    @Test
    public void repliesDecodeIntoResultFrameAndDeviceStatus() {
        BluetoothController controller = new BluetoothController();
        ResultFrame version = controller.parseResponse(new byte[]{8, 0, 12, 0, 1, 0, 2, 0x10});
        assertEquals(new ResultFrame("01000210", 13, 1), version);
        assertEquals("ResultFrame(value=01000210, command=version, result=success)", version.toString());
        assertEquals(DeviceStatus.Success, DeviceStatus.Companion.fromFrame(version));
        // a wrong password: result byte 6
        ResultFrame wrongPassword = controller.parseResponse(new byte[]{4, 0, 8, 6});
        assertEquals(new ResultFrame("", 9, 7), wrongPassword);
        assertEquals(DeviceStatus.ErrorPass, DeviceStatus.Companion.fromFrame(wrongPassword));
        // the gator's write error: result byte 18, whose code 254 lies beyond the statuses
        assertEquals(DeviceStatus.ErrorCharacteristic, DeviceStatus.Companion.fromFrame(controller.parseResponse(new byte[]{4, 0, 8, 18})));
        // its notify error, result byte 16 (code 16), is an error too, not Connected
        assertEquals(DeviceStatus.ErrorCharacteristic, DeviceStatus.Companion.fromFrame(controller.parseResponse(new byte[]{4, 0, 8, 16})));
        // too short, or a command / result byte outside the tables
        ResultFrame error = new ResultFrame("error", 1, 6);
        assertEquals(error, controller.parseResponse(new byte[]{2, 0}));
        assertEquals(error, controller.parseResponse(new byte[]{4, 0, 23, 0}));
        assertEquals(error, controller.parseResponse(new byte[]{4, 0, 8, (byte) 0x80}));
    }
}
