/*
 * Adapts a KeyResultCallback to the controller's status callback type, forwarding the status and
 * result after requiring a non-null status.
 */
package app.connection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import device.gator.DeviceStatus;
import device.gator.ResultFrame;
import app.keytype.KeyResultCallback;

public final class StatusCallbackAdapter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2<DeviceStatus, ResultFrame, Unit> delegate;

    public StatusCallbackAdapter(KeyResultCallback callback) {
        super(2);
        delegate = callback;
    }

    @Override
    public final Object invoke(Object statusValue, Object resultValue) {
        DeviceStatus status = (DeviceStatus) statusValue;
        ResultFrame result = (ResultFrame) resultValue;
        // Throws if the status is null; a null result is passed to the delegate as is.
        Intrinsics.checkNotNullParameter(status, "status");
        delegate.invoke(status, result);
        return Unit.INSTANCE;
    }
}
