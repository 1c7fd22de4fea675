package bluetooth;

import android.util.Log;

import app.connection.GenerateKeyCompletion;
import app.protocol.Response;
import app.protocol.Status;

/**
 * Turns a generate-key notification into a status and response for the completion.
 */
public final class GenerateKeyCallback extends kb.i implements jb.l_2 {

    public final BluetoothController controller;

    public final jb.p<Status, Response, ab.l_2> callback;

    public GenerateKeyCallback(BluetoothController bluetoothController, GenerateKeyCompletion completion) {
        super(1);
        this.controller = bluetoothController;
        this.callback = completion;
    }

    @Override
    public final Object e(Object o) {
        byte[] bytes = (byte[]) o;
        kb.h_2.f(bytes, "it");
        BluetoothController bluetoothController = this.controller;
        Response response = bluetoothController.parseResponse(bytes);
        String str = "generateKey notification: " + response;
        Log.i(bluetoothController.logTag, str);
        Status status = Status.StatusCompanion.fromResponse(response);
        this.callback.l(status, response);
        return ab.l_2.a;
    }
}
