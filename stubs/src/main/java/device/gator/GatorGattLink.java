/*
 * Stand-in for the radio link between the phone and the gator (part of the gator stand-in,
 * GatorDeviceStandIn): it sits between Robolectric's BluetoothGatt shadow and the app's GATT
 * callback, passes every event on to the app and hands the frames the app writes to the gator.
 */
package device.gator;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.Arrays;

final class GatorGattLink extends BluetoothGattCallback {
    final GatorDeviceStandIn gator;
    final BluetoothGattCallback app;
    /** True once the app has written ENABLE_NOTIFICATION_VALUE to the notify characteristic's 0x2902 descriptor. */
    boolean notifying;

    GatorGattLink(GatorDeviceStandIn gator, BluetoothGattCallback app) {
        this.gator = gator;
        this.app = app;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (newState == BluetoothGatt.STATE_DISCONNECTED) {
            notifying = false;
            gator.onDisconnected();
        }
        app.onConnectionStateChange(gatt, status, newState);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        app.onServicesDiscovered(gatt, status);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        if (GattUuids.configUuid.equals(descriptor.getUuid())) {
            notifying = Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        }
        app.onDescriptorWrite(gatt, descriptor, status);
    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        app.onDescriptorRead(gatt, descriptor, status);
    }

    /** The write is acknowledged to the app first; the gator's answer follows as a notification. */
    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        byte[] bytes = characteristic.getValue();
        app.onCharacteristicWrite(gatt, characteristic, status);
        if (GattUuids.writeUuid.equals(characteristic.getUuid()) && bytes != null) {
            gator.onFrame(bytes);
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        app.onCharacteristicRead(gatt, characteristic, status);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
        app.onCharacteristicRead(gatt, characteristic, value, status);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        app.onCharacteristicChanged(gatt, characteristic, value);
    }
}
