/*
 * Turns a raw notification from the device into a parsed frame and a DeviceStatus, then hands both
 * to a status callback. invoke parses the bytes with the controller's parseResponse, logs the
 * frame under the controller's tag, and derives the status with DeviceStatus.Companion.fromFrame.
 */
package bluetooth;

import android.util.Log;

import app.connection.NoOpStatusCallback;
import device.gator.DeviceStatus;
import device.gator.ResultFrame;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AbortNotificationHandler extends Lambda implements Function1 {
    public final BluetoothController controller;
    public final Function2<DeviceStatus, ResultFrame, Unit> callback;

    @Override
    public final Object invoke(Object p1) {
        byte[] bytes = (byte[]) p1;
        Intrinsics.checkNotNullParameter(bytes, "it");
        ResultFrame frame = this.controller.parseResponse(bytes);
        Log.i(this.controller.logTag, "abort notification: " + frame);
        DeviceStatus.Companion.getClass();
        DeviceStatus status = DeviceStatus.Companion.fromFrame(frame);
        this.callback.invoke(status, frame);
        return Unit.INSTANCE;
    }

    public AbortNotificationHandler(BluetoothController controller) {
        super(1);
        this.controller = controller;
        // The constructor takes no callback argument, so every instance forwards its result to
        // NoOpStatusCallback.INSTANCE.
        this.callback = NoOpStatusCallback.INSTANCE;
    }
}
