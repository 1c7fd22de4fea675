/*
 * Scan callback registered by AddGatorFragment. Each found device is posted to the main looper as
 * DeviceAddRunnable action 0, so list changes happen on the main thread whatever thread calls
 * onDeviceFound.
 */
package app.gator;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import bluetooth.DeviceScanCallback;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceScanListener extends DeviceScanCallback {
    public final AddGatorFragment owner;

    public DeviceScanListener(AddGatorFragment addGatorFragment) {
        this.owner = addGatorFragment;
    }

    @Override
    public final void onDeviceFound(BluetoothDevice device) {
        Intrinsics.checkNotNullParameter(device, "device");
        new Handler(Looper.getMainLooper()).post(new DeviceAddRunnable(this.owner, device, 0));
    }
}
