/*
 * Receives BLE scan callbacks and passes them on to DeviceFoundHandler and to the controller's
 * stateStore. Each non-null batch result is posted to the main looper as a DeferredTask. When that
 * result also carries a device, it starts a FiringDeviceJob coroutine on the main dispatcher with
 * the stateStore. A single result is posted to the main looper as a ScanResultTask, which also
 * receives the controller. A scan failure reports ErrorScanFailed with no device, directly on the
 * thread that delivered the callback.
 */
package bluetooth;

import kotlin.Unit;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import app.connection.DeviceFoundHandler;
import app.connection.FiringDeviceJob;
import app.connection.ListenerHub;
import app.keys.ScanResultTask;
import device.gator.DeviceStatus;
import app.subscription.DeferredTask;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class BleScanCallback extends ScanCallback {

    public static final int $stable = 0;

    public final kotlin.jvm.functions.Function2<DeviceStatus, BluetoothDevice, Unit> scanListener = DeviceFoundHandler.INSTANCE;

    public final BluetoothController controller;

    public BleScanCallback(BluetoothController bluetoothController) {
        this.controller = bluetoothController;
    }

    @Override
    public final void onBatchScanResults(List<ScanResult> results) {
        if (results != null) {
            for (ScanResult result : results) {
                if (result != null) {
                    new Handler(Looper.getMainLooper()).post(new DeferredTask(1, this.scanListener, result));
                    ListenerHub hub = this.controller.stateStore;
                    BluetoothDevice device = result.getDevice();
                    if (device != null) {
                        // A result without a device is still posted above but starts no job.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FiringDeviceJob(hub, device, null));
                    }
                }
            }
        }
    }

    @Override
    public final void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);
        // Not posted to the main looper, so the listener runs on whatever thread the scanner
        // reports the failure on.
        this.scanListener.invoke(DeviceStatus.ErrorScanFailed, null);
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);
        new Handler(Looper.getMainLooper()).post(new ScanResultTask(result, this.scanListener, this.controller, 1));
    }
}
