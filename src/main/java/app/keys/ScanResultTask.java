package app.keys;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;

import app.connection.FiringDeviceJob;

import bluetooth.BluetoothController;

import device.gator.DeviceStatus;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * A gator found by the scan, on the main thread (kind 1): the scan listener hears of the device,
 * and the controller's state hub gets it in a coroutine, as for each batch result.
 */
public final class ScanResultTask implements Runnable {
    public final ScanResult result;
    public final Function2 listener;
    public final BluetoothController controller;

    public ScanResultTask(ScanResult result, Function2 listener, BluetoothController controller, int kind) {
        this.result = result;
        this.listener = listener;
        this.controller = controller;
    }

    @Override
    public final void run() {
        BluetoothDevice device = result.getDevice();
        if (listener != null) {
            listener.invoke(DeviceStatus.NewDeviceFound, device);
        }
        if (device != null) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FiringDeviceJob(controller.stateStore, device, null));
        }
    }
}
