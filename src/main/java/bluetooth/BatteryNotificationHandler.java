/*
 * Receives the device's answer to the battery request that AuthCallback sends after a successful
 * authorisation. Each notification is parsed by the controller, logged, converted with
 * DeviceStatus.Companion.fromFrame and passed on together with the frame.
 */
package bluetooth;

import android.util.Log;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BatteryNotificationHandler extends Lambda implements Function1 {
    public final BluetoothController controller;
    public final Function2<DeviceStatus, ResultFrame, Unit> callback;

    @Override
    public final Object invoke(Object p1) {
        byte[] bytes = (byte[]) p1;
        Intrinsics.checkNotNullParameter(bytes, "it");
        ResultFrame frame = this.controller.parseResponse(bytes);
        Log.i(this.controller.logTag, "battery notification: " + frame);
        DeviceStatus.Companion.getClass();
        DeviceStatus status = DeviceStatus.Companion.fromFrame(frame);
        this.callback.invoke(status, frame);
        return Unit.INSTANCE;
    }

    public BatteryNotificationHandler(BluetoothController controller) {
        super(1);
        this.controller = controller;
        // There is no constructor argument for the callback; it is always
        // NoOpStatusHandler.INSTANCE, which ignores the result.
        this.callback = NoOpStatusHandler.INSTANCE;
    }
}
