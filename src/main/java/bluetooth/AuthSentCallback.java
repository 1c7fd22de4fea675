/*
 * Parses the device's reply to the authorisation frame and turns it into a DeviceStatus before
 * passing both to the AuthCallback that the constructor requires.
 */
package bluetooth;

import android.util.Log;

import device.gator.DeviceStatus;
import device.gator.FrameCodes;
import device.gator.ResultFrame;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthSentCallback extends Lambda implements Function1 {
    public final BluetoothController controller;
    public final Function2<DeviceStatus, ResultFrame, Unit> callback;

    @Override
    public final Object invoke(Object p1) {
        byte[] bytes = (byte[]) p1;
        Intrinsics.checkNotNullParameter(bytes, "it");
        ResultFrame frame = this.controller.parseResponse(bytes);
        Log.i(this.controller.logTag, "authorization notification " + frame);
        // Command 9 with result 1 maps to Success. Anything else indexes DeviceStatus.values()
        // with FrameCodes.toCode(result), so toCode must give an index inside the enum; for
        // example command 9 with result 2 yields values()[toCode(2)].
        DeviceStatus status = frame.command == 9 && frame.result == 1 ? DeviceStatus.Success : DeviceStatus.values()[FrameCodes.toCode(frame.result)];
        this.callback.invoke(status, frame);
        return Unit.INSTANCE;
    }

    public AuthSentCallback(BluetoothController controller, AuthCallback callback) {
        super(1);
        this.controller = controller;
        this.callback = callback;
    }
}
