package app.keytype;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;

import kotlin.Unit;

/**
 * Status callback that ignores the result; one shared instance serves every call.
 */
public final class NoOpStatusCallback extends Lambda implements Function2 {
    public static final NoOpStatusCallback INSTANCE = new NoOpStatusCallback();

    public NoOpStatusCallback() {
        super(2);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        DeviceStatus status = (DeviceStatus) obj;
        ResultFrame notifyResult = (ResultFrame) obj2;
        // Status must be non-null even though it is unused.
        Intrinsics.checkNotNullParameter(status, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
