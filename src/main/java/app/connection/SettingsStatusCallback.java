/*
 * Forwards a device status and result to the wrapped handler after requiring a non-null status;
 * the result may be null.
 */
package app.connection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import device.gator.DeviceStatus;
import device.gator.ResultFrame;

public final class SettingsStatusCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2<DeviceStatus, ResultFrame, Unit> delegate;

    public SettingsStatusCallback(kotlin.jvm.functions.Function2<DeviceStatus, ResultFrame, Unit> handler) {
        super(2);
        delegate = handler;
    }

    @Override
    public final Object invoke(Object statusValue, Object resultValue) {
        DeviceStatus status = (DeviceStatus) statusValue;
        ResultFrame result = (ResultFrame) resultValue;
        // Throws before the handler runs if the status is null.
        Intrinsics.checkNotNullParameter(status, "status");
        delegate.invoke(status, result);
        return Unit.INSTANCE;
    }
}
