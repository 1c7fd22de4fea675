package bluetooth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.util.Log;

import app.connection.ExecuteCompletion;
import app.protocol.Response;
import app.protocol.Status;

/**
 * Turns an execute notification into a status and response for the completion.
 */
public final class ExecuteCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final BluetoothController controller;

    public final kotlin.jvm.functions.Function2<Status, Response, Unit> callback;

    public ExecuteCallback(BluetoothController bluetoothController, ExecuteCompletion completion) {
        super(1);
        this.controller = bluetoothController;
        this.callback = completion;
    }

    @Override
    public final Object e(Object o) {
        byte[] bytes = (byte[]) o;
        Intrinsics.checkNotNullParameter(bytes, "it");
        BluetoothController bluetoothController = this.controller;
        Response response = bluetoothController.parseResponse(bytes);
        String str = "execute notification: " + response;
        Log.i(bluetoothController.logTag, str);
        Status status = Status.StatusCompanion.fromResponse(response);
        this.callback.l(status, response);
        return Unit.INSTANCE;
    }
}
