package app.connection;

import android.os.Handler;
import android.os.Looper;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;

/**
 * Forwards every status. Only Success first queues StartVibrationTask on the main looper.
 */
public final class ConnectCallback extends kb.i implements jb.p {
    public final jb.p<DeviceStatus, ResultFrame, ab.l_2> delegate;

    public ConnectCallback(SettingsCallback callback) {
        super(2);
        delegate = callback;
    }

    @Override
    public final Object l(Object statusValue, Object resultValue) {
        DeviceStatus status = (DeviceStatus) statusValue;
        ResultFrame result = (ResultFrame) resultValue;
        kb.h_2.f(status, "status");
        if (status == DeviceStatus.Success) {
            // Only posted here, so the delegate is usually called before the vibration starts.
            new Handler(Looper.getMainLooper()).post(new StartVibrationTask());
        }
        delegate.l(status, result);
        return ab.l_2.a;
    }
}
