/*
 * Runs one frame exchange with the connected device on behalf of a ControlButtonsFragment. In
 * encrypted mode it hex-encodes the avatar bytes of the first photo record in the fragment's keys
 * and writes a frame built with code 3. Otherwise it sends a keyless frame built with code 2. Both
 * paths use the global AppState.connection and do nothing when it is null or checkReady rejects
 * the callback. Each path logs the frame text and routes the device reply to
 * OperationResultHandler for writes or PostStatusHandler for reads.
 */
package sync;

import android.util.Log;

import app.connection.AppState;
import app.connection.StatusCallbackWrapper;
import app.connection.StatusForwarder;
import app.model.FrameRecord;
import app.model.KeyData;

import bluetooth.BluetoothController;
import bluetooth.ReadCallback;
import bluetooth.WriteNotifier;

import com.google.android.gms.internal.ads.gk;

import device.gator.Frame;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FrameTransferAction extends Lambda implements Function0 {
    public final ControlButtonsFragment owner;

    @Override
    public Object invoke() {
        if (this.owner.encrypted) {
            if (this.owner.keys != null) {
                KeyData keyData = this.owner.keys;
                // When keys or its photo list is null, the action returns without sending anything
                // and without reporting status.
                if (keyData.getPhotos() != null) {
                    int frame = this.owner.frame;
                    KeyData keyData2 = this.owner.keys;
                    Intrinsics.checkNotNull(keyData2);
                    // Only the first record is used, so an empty photo list fails at get(0).
                    FrameRecord record = keyData2.getPhotos().get(0);
                    Intrinsics.checkNotNull(record);
                    byte[] key = record.getAvatar();
                    OperationResultHandler handler = new OperationResultHandler(this.owner);
                    Intrinsics.checkNotNullParameter(key, "key");
                    // The static field is read once into a local, so the null check and the later
                    // calls all use the same connection.
                    BluetoothController connection = AppState.connection;
                    if (connection != null) {
                        String keyStr = BluetoothController.toHexString(key);
                        // The forwarder wraps the handler, so both the readiness check and the
                        // write notifier report through OperationResultHandler.
                        StatusForwarder callback = new StatusForwarder(handler);
                        if (connection.checkReady(callback)) {
                            Frame frame2 = connection.buildFrame(3, keyStr, frame);
                            String s = "write: frame: " + frame2.text;
                            Log.i(connection.logTag, s);
                            connection.sendFrame(frame2, 3, new WriteNotifier(connection, callback));
                        }
                    }
                }
            }
        } else {
            int frame3 = this.owner.frame;
            PostStatusHandler handler2 = new PostStatusHandler(this.owner);
            BluetoothController connection2 = AppState.connection;
            if (connection2 != null) {
                StatusCallbackWrapper status1 = new StatusCallbackWrapper(handler2);
                if (connection2.checkReady(status1)) {
                    // The static overload takes the connection explicitly and passes null as the
                    // key, because a read frame carries no key.
                    Frame frame4 = BluetoothController.buildFrame(connection2, 2, null, frame3, 2);
                    String s2 = "read: frame: " + frame4.text;
                    Log.i(connection2.logTag, s2);
                    connection2.sendFrame(frame4, 2, new ReadCallback(connection2, status1));
                }
            }
        }
        // Unit is returned on every path, including those where nothing was sent.
        return Unit.INSTANCE;
    }

    public FrameTransferAction(ControlButtonsFragment controlButtonsFragment) {
        super(0);
        this.owner = controlButtonsFragment;
    }
}
