package app.connection;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;

/**
 * A shared callback that drops both status and result. It is used where a failure needs no
 * handling.
 */
public final class NoOpStatusCallback extends kb.i implements jb.p {
    public static final NoOpStatusCallback INSTANCE = new NoOpStatusCallback();

    public NoOpStatusCallback() {
        super(2);
    }

    @Override
    public final Object l(Object statusValue, Object resultValue) {
        DeviceStatus status = (DeviceStatus) statusValue;
        ResultFrame result = (ResultFrame) resultValue;
        kb.h_2.f(status, "<anonymous parameter 0>");
        return ab.l_2.a;
    }
}
