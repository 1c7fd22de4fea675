/*
 * Reacts to device status updates while the info screen is open. It takes the version value from a
 * result frame and the Bluetooth device from the last GATT connection. It splits the value into
 * hardware and firmware numbers and posts a DeviceInfoUpdater to the main thread to fill the
 * views. If any of the three pieces is missing, nothing is posted.
 */
package app.devicelist;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import kotlin.Unit;
import app.connection.AppState;
import bluetooth.BluetoothController;
import bluetooth.GattConnection;
import device.gator.DeviceStatus;
import device.gator.ResultFrame;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Status observer for the info screen. Only result frames with result 1 (success) are used, and all other
 * updates are ignored.
 */
public final class DeviceConnectionListener extends Lambda implements Function2 {

    public final DeviceInfoFragment deviceInfoFragment;

    public DeviceConnectionListener(DeviceInfoFragment deviceInfoFragment) {
        super(2);
        this.deviceInfoFragment = deviceInfoFragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        DeviceStatus deviceStatus = (DeviceStatus) o;
        ResultFrame resultFrame2 = (ResultFrame) o1;
        // Only the frame is read; the status argument is checked for null and otherwise ignored.
        Intrinsics.checkNotNullParameter(deviceStatus, "<anonymous parameter 0>");
        if (resultFrame2 != null && resultFrame2.result == 1) {
            BluetoothController bluetoothController = AppState.connection;
            ArrayList arrayList;
            BluetoothDevice bluetoothDevice;
            // The device comes from the last entry in the controller's gattConnections. With no
            // controller, an empty list or a null gatt, bluetoothDevice stays null.
            if (bluetoothController != null && (arrayList = bluetoothController.gattConnections).size() > 0
                    && ((GattConnection) arrayList.get(arrayList.size() - 1)).gatt != null) {
                BluetoothGatt gatt = ((GattConnection) arrayList.get(arrayList.size() - 1)).gatt;
                Intrinsics.checkNotNull(gatt);
                bluetoothDevice = gatt.getDevice();
            } else {
                bluetoothDevice = null;
            }
            String value = resultFrame2.value;
            // The first four hex digits hold the hardware version, the rest the firmware version.
            Integer versionHw = StringsKt.toIntOrNull(value.subSequence(0, 4).toString(), 16);
            Integer versionFw = StringsKt.toIntOrNull(value.subSequence(4, value.length()).toString(), 16);
            DeviceInfoFragment deviceInfoFragment = this.deviceInfoFragment;
            // All three values must be present. If either version fails to parse or no device is
            // found, the update is dropped.
            if (versionFw != null && versionHw != null && bluetoothDevice != null) {
                // The views are written from a runnable posted to the main looper, because Android
                // views may only be changed on the UI thread.
                new Handler(Looper.getMainLooper()).post(new DeviceInfoUpdater(deviceInfoFragment, versionFw, versionHw, bluetoothDevice));
            }
        }
        return Unit.INSTANCE;
    }
}
