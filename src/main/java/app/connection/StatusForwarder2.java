package app.connection;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;
import app.ui.actions.ErrorStatusCallback;

/**
 * Forwards status and result unchanged to the error-status callback.
 */
public final class StatusForwarder2 extends kb.i implements jb.p {
    public final jb.p<DeviceStatus, ResultFrame, ab.l_2> delegate;

    public StatusForwarder2(ErrorStatusCallback callback) {
        super(2);
        delegate = callback;
    }

    @Override
    public final Object l(Object statusValue, Object resultValue) {
        DeviceStatus status = (DeviceStatus) statusValue;
        ResultFrame result = (ResultFrame) resultValue;
        kb.h_2.f(status, "status");
        delegate.l(status, result);
        return ab.l_2.a;
    }
}
