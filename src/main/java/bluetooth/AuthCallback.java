/*
 * Handles the result of the authorisation exchange. It records the outcome on the last
 * GattConnection in the controller's list. On success it announces AUTHORISED through the
 * controller's state store, queues a battery request (command 8) that BatteryNotificationHandler
 * answers, and asks for the version. In every case the wrapped callback is called last with the
 * original status and frame.
 */
package bluetooth;

import android.util.Log;

import device.gator.DeviceStatus;
import device.gator.Frame;
import device.gator.ResultFrame;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class AuthCallback extends Lambda implements Function2 {
    public final BluetoothController controller;
    public final Function2<DeviceStatus, ResultFrame, Unit> callback;

    @Override
    public final Object invoke(Object p1, Object p2) {
        DeviceStatus status = (DeviceStatus) p1;
        ResultFrame resultFrame = (ResultFrame) p2;
        Intrinsics.checkNotNullParameter(status, "status");
        String deviceDescription = this.controller.logTag;
        Log.i(deviceDescription, "connect resultFrame: " + resultFrame + ", status: " + status);
        // Only DeviceStatus.Success counts as authorised; any other status writes false into the
        // connection's flag.
        boolean auth = status == DeviceStatus.Success;
        ArrayList connections = this.controller.gattConnections;
        // With an empty gattConnections list there is no connection to mark, so the flag is
        // skipped.
        if (connections.size() > 0) {
            ((GattConnection) connections.get(connections.size() - 1)).authorised = auth;
        }

        if (auth) {
            this.controller.stateStore.notifyListeners(AuthState.AUTHORISED);
            // The battery request is sent only when checkReady agrees; the slot reset and version
            // request below run either way.
            if (this.controller.checkReady(NoOpStatusHandler.INSTANCE)) {
                Frame frame = BluetoothController.buildFrame(this.controller, 8, null, null, 6);
                Log.i(this.controller.logTag, "battery: frame: " + frame.text);
                this.controller.sendFrame(frame, 8, new BatteryNotificationHandler(this.controller));
            }

            this.controller.responses.set(12, null);
            this.controller.requestVersion(NoOpAuthHandler.INSTANCE);
        }

        this.callback.invoke(status, resultFrame);
        return Unit.INSTANCE;
    }

    public AuthCallback(BluetoothController controller, Function2<? super DeviceStatus, ? super ResultFrame, Unit> callback) {
        super(2);
        this.controller = controller;
        this.callback = (Function2<DeviceStatus, ResultFrame, Unit>) callback;
    }
}
