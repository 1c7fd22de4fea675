/*
 * Generic status forwarder: after requiring a non-null status, it passes the device status and
 * result unchanged to any status callback.
 */
package app.connection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import device.gator.DeviceStatus;
import device.gator.ResultFrame;

public final class StatusForwarder2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2<DeviceStatus, ResultFrame, Unit> delegate;

    public StatusForwarder2(kotlin.jvm.functions.Function2<DeviceStatus, ResultFrame, Unit> callback) {
        super(2);
        delegate = callback;
    }

    @Override
    public final Object invoke(Object statusValue, Object resultValue) {
        DeviceStatus status = (DeviceStatus) statusValue;
        ResultFrame result = (ResultFrame) resultValue;
        // Throws if the status is null; the delegate sees every status, success or failure.
        Intrinsics.checkNotNullParameter(status, "status");
        delegate.invoke(status, result);
        return Unit.INSTANCE;
    }
}
