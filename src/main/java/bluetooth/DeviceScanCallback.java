/*
 * Listener base with empty hooks for status codes, battery values, found devices and authorisation
 * state; subclasses override what they need, and the two object hooks reject null.
 */
package bluetooth;

import android.bluetooth.BluetoothDevice;

import kotlin.jvm.internal.Intrinsics;

public class DeviceScanCallback {
    public void onStatusChanged(int errorCode) {}

    public void onValueChanged(byte battery) {}

    public void onDeviceFound(BluetoothDevice device) {
        Intrinsics.checkNotNullParameter(device, "device");
    }

    public void onStateChanged(AuthState state) {
        Intrinsics.checkNotNullParameter(state, "state");
    }
}
