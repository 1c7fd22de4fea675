/*
 * Status-and-frame callback that ignores both arguments and returns Unit; the shared INSTANCE
 * serves wherever a caller must supply a handler.
 */
package bluetooth;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpConnectHandler extends Lambda implements Function2 {
    public static final NoOpConnectHandler INSTANCE = new NoOpConnectHandler();

    @Override
    public final Object invoke(Object p1, Object p2) {
        DeviceStatus status = (DeviceStatus) p1;
        ResultFrame frame = (ResultFrame) p2;
        // Only the status is checked for null; a null frame is accepted.
        Intrinsics.checkNotNullParameter(status, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }

    public NoOpConnectHandler() {
        super(2);
    }
}
