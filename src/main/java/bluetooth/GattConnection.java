/*
 * Holds per-device GATT state: the device, its BluetoothGatt, the characteristics and the
 * connection flags. AuthCallback sets authorised on the last connection in the controller's list,
 * and SendFrameTask writes only when that last connection has a writeCharacteristic.
 */
package bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;

import kotlin.jvm.internal.Intrinsics;

public class GattConnection extends BluetoothGattCallback {
    public boolean authorised;
    public boolean connected;
    public boolean connecting;
    /** The characteristic frames are written to (6E400002). */
    public BluetoothGattCharacteristic characteristic;
    public final BluetoothDevice device;
    public BluetoothGattCharacteristic notifyCharacteristic;
    public BluetoothGatt gatt;
    public BluetoothGattCharacteristic writeCharacteristic;

    public GattConnection(BluetoothDevice requestedDevice) {
        Intrinsics.checkNotNullParameter(requestedDevice, "requestedDevice");
        this.device = requestedDevice;
    }
}
