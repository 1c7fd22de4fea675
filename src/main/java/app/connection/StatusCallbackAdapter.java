package app.connection;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;
import app.keytype.KeyResultCallback;

/**
 * Forwards status and result unchanged to the key result callback.
 */
public final class StatusCallbackAdapter extends kb.i implements jb.p {
    public final jb.p<DeviceStatus, ResultFrame, ab.l_2> delegate;

    public StatusCallbackAdapter(KeyResultCallback callback) {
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
