/*
 * Reloads AppState from storage. It takes the first stored host whose enabled flag is set and
 * makes it the current device, marked as connecting. If no host is enabled, it disconnects every
 * connection and clears the current device. The status callback is cleared in both cases.
 */
package app.devicelist;

import java.util.Iterator;

import app.connection.AppState;
import app.model.KeysHost;
import bluetooth.BluetoothController;
import io.realm.Realm;
import kotlin.jvm.internal.Intrinsics;

public final class FindActiveDeviceTask implements Runnable {
    @Override
    public final void run() {
        Object obj;
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        Iterator it = realm.where(KeysHost.class).findAll().iterator();
        while (true) {
            Iterator resultsIterator = it;
            if (resultsIterator.hasNext()) {
                obj = resultsIterator.next();
                if (((KeysHost) obj).isEnabled()) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        KeysHost keysHost = (KeysHost) obj;
        // An enabled host becomes the current device with connecting set to true.
        if (keysHost != null) {
            AppState.currentDevice = keysHost;
            AppState.connecting = true;
        } else {
            // If no host is enabled, the controller, when present, closes all its connections.
            BluetoothController bluetoothController = AppState.connection;
            if (bluetoothController != null) {
                bluetoothController.disconnectAll();
            }
            // keysHost is null in this branch, so the current device is cleared.
            AppState.currentDevice = keysHost;
            AppState.connecting = false;
        }
        // The status callback is dropped whether or not a host was found.
        AppState.statusCallback = null;
    }
}
