/*
 * Status callback for a connection attempt: on Success it posts StartVibrationTask to the main
 * looper, then forwards the status and result unchanged to the wrapped callback.
 */
package app.connection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;

public final class ConnectCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2<DeviceStatus, ResultFrame, Unit> delegate;

    public ConnectCallback(kotlin.jvm.functions.Function2<DeviceStatus, ResultFrame, Unit> callback) {
        super(2);
        delegate = callback;
    }

    @Override
    public final Object invoke(Object statusValue, Object resultValue) {
        DeviceStatus status = (DeviceStatus) statusValue;
        ResultFrame result = (ResultFrame) resultValue;
        Intrinsics.checkNotNullParameter(status, "status");
        if (status == DeviceStatus.Success) {
            // Posted rather than run directly, so the vibration starts on the main thread after
            // the current message finishes.
            new Handler(Looper.getMainLooper()).post(new StartVibrationTask());
        }
        // The delegate gets every status, failures included, not just Success.
        delegate.invoke(status, result);
        return Unit.INSTANCE;
    }
}
