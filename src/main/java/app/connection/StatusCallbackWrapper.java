package app.connection;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;
import sync.PostStatusHandler;

/**
 * Forwards status and result unchanged to the post-status handler.
 */
public final class StatusCallbackWrapper extends kb.i implements jb.p {
    public final jb.p<DeviceStatus, ResultFrame, ab.l_2> delegate;

    public StatusCallbackWrapper(PostStatusHandler handler) {
        super(2);
        delegate = handler;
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
