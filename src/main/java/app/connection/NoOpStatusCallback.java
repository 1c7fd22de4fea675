/*
 * Status callback that ignores its arguments; the shared INSTANCE is what AppState.abortFrame
 * passes to checkReady.
 */
package app.connection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import device.gator.DeviceStatus;
import device.gator.ResultFrame;

public final class NoOpStatusCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final NoOpStatusCallback INSTANCE = new NoOpStatusCallback();

    public NoOpStatusCallback() {
        super(2);
    }

    @Override
    public final Object invoke(Object statusValue, Object resultValue) {
        DeviceStatus status = (DeviceStatus) statusValue;
        ResultFrame result = (ResultFrame) resultValue;
        // Its only effect is to throw when the status is null.
        Intrinsics.checkNotNullParameter(status, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
