package app.devicelist;

import java.util.Iterator;

import app.connection.AppState;
import app.model.KeysHost;
import bluetooth.BluetoothController;
import io.realm.Realm;
import io.realm.internal.OsResults;
import kotlin.jvm.internal.Intrinsics;

public final class FindActiveDeviceFallbackTask implements Runnable {
    @Override
    public final void run() {
        Object obj;
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        Iterator it = realm.where(KeysHost.class).a().iterator();
        while (true) {
            OsResults.a_2 resultsIterator = (OsResults.a_2) it;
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
        if (keysHost != null) {
            AppState.currentDevice = keysHost;
            AppState.isDeviceSelected = true;
        } else {
            BluetoothController bluetoothController = AppState.bluetoothController;
            if (bluetoothController != null) {
                bluetoothController.disconnectAll();
            }
            AppState.currentDevice = keysHost;
            AppState.isDeviceSelected = false;
        }
        AppState.cachedInfo = null;
    }
}
