/*
 * Handles the raw reply to an execute request. The bytes go through parseResponse, the resulting
 * ResultFrame is logged, and DeviceStatus.Companion.fromFrame maps it to a status. The completion
 * receives both the status and the frame. A reply too short or out of range arrives as an error
 * frame instead of an exception.
 */
package bluetooth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.util.Log;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;

public final class ExecuteCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final BluetoothController controller;

    public final kotlin.jvm.functions.Function2<DeviceStatus, ResultFrame, Unit> callback;

    public ExecuteCallback(BluetoothController bluetoothController, kotlin.jvm.functions.Function2<DeviceStatus, ResultFrame, Unit> completion) {
        super(1);
        this.controller = bluetoothController;
        this.callback = completion;
    }

    @Override
    public final Object invoke(Object o) {
        byte[] bytes = (byte[]) o;
        Intrinsics.checkNotNullParameter(bytes, "it");
        BluetoothController bluetoothController = this.controller;
        ResultFrame response = bluetoothController.parseResponse(bytes);
        String str = "execute notification: " + response;
        Log.i(bluetoothController.logTag, str);
        DeviceStatus status = DeviceStatus.Companion.fromFrame(response);
        this.callback.invoke(status, response);
        return Unit.INSTANCE;
    }
}
