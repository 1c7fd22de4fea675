/*
 * Receives a device status and result frame from a key-device exchange, logs the status, and
 * decodes the frame into a key list. The decoding uses the number of items the profile already
 * holds. A successful decode is handed to KeySyncRunnable on the main looper, which stores it and
 * reports it to the server.
 */
package app.keys;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.model.UserProfile;
import app.connection.KeyManager;
import com.dravador.gator_gate.ui.keys.KeysFragment;
import device.gator.DeviceStatus;
import device.gator.ResultFrame;
import io.realm.RealmList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class KeyStatusHandler extends Lambda implements Function2 {
    public final KeysFragment fragment;
    public final UserProfile keyIn;

    public KeyStatusHandler(KeysFragment keysFragment, UserProfile userProfile) {
        super(2);
        this.fragment = keysFragment;
        this.keyIn = userProfile;
    }

    @Override
    public final Object invoke(Object statusValue, Object resultValue) {
        DeviceStatus status = (DeviceStatus) statusValue;
        ResultFrame result = (ResultFrame) resultValue;
        Log.d("KeysFragment", "status: " + status);
        KeysFragment fragment = this.fragment;
        UserProfile keyIn = this.keyIn;
        // The profile's current item count is passed to the decoder together with the frame.
        int count = keyIn.getItems().size();
        RealmList decoded = KeyManager.decodeRealmResult(count, result);
        // A null decode ends the callback without changing anything.
        if (decoded != null) {
            // Posted so the profile update and the Realm access run on the main thread rather than
            // on the device callback thread.
            new Handler(Looper.getMainLooper()).post(new KeySyncRunnable(keyIn, decoded, fragment));
        }
        return Unit.INSTANCE;
    }
}
