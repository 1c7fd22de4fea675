/*
 * Turns the reply to a settings read into a number. The reply is parsed and logged, and a
 * successful one whose value is exactly eight hex characters becomes an unsigned 32-bit value
 * passed on as a Long. Any other reply, including an error frame, passes null, so the handler must
 * accept null.
 */
package bluetooth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.util.Log;

import device.gator.ResultFrame;

public final class DeviceSettingsCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final BluetoothController controller;

    public final kotlin.jvm.functions.Function1<Long, Unit> callback;

    public DeviceSettingsCallback(BluetoothController bluetoothController, kotlin.jvm.functions.Function1<Long, Unit> handler) {
        super(1);
        this.controller = bluetoothController;
        this.callback = handler;
    }

    @Override
    public final Object invoke(Object o) {
        Long settings;
        byte[] bytes = (byte[]) o;
        Intrinsics.checkNotNullParameter(bytes, "it");
        BluetoothController bluetoothController = this.controller;
        ResultFrame response = bluetoothController.parseResponse(bytes);
        String str = "deviceSettings notification: " + response;
        Log.i(bluetoothController.logTag, str);
        String value;
        // four bytes, big-endian
        if (response.result == 1 && (value = response.value) != null && value.length() == 8) {
            byte[] valueBytes = BluetoothController.hexToBytes(value);
            // Each byte is masked with 255 before shifting so that none sign-extends. "0000012C"
            // gives 300, and "80000001" gives 2147483649, which stays positive as a long.
            settings = Long.valueOf(((long) (valueBytes[3] & 255)) | (((long) (valueBytes[0] & 255)) << 24) | (((long) (valueBytes[1] & 255)) << 16) | (((long) (valueBytes[2] & 255)) << 8));
        } else {
            settings = null;
        }
        this.callback.invoke(settings);
        return Unit.INSTANCE;
    }
}
