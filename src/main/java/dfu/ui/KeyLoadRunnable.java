/*
 * Loads every KeysHost from the default Realm, makes the first enabled one the current device in
 * AppState, marks a connection as in progress and clears the status callback. With no enabled
 * host, the null check throws NullPointerException before AppState changes.
 */
package dfu.ui;

import io.realm.Realm;

import java.util.Iterator;

import app.connection.AppState;
import app.model.KeysHost;

import kotlin.jvm.internal.Intrinsics;

public final class KeyLoadRunnable implements Runnable {
    @Override
    public final void run() {
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        // Hosts are tried in query result order, so the first enabled one wins.
        Iterator iterator = realm.where(KeysHost.class).findAll().iterator();

        Object found = null;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }

            Object item = iterator.next();
            if (((KeysHost) item).isEnabled()) {
                found = item;
                break;
            }
        } while(true);

        KeysHost host = (KeysHost) found;
        Intrinsics.checkNotNull(host);
        AppState.currentDevice = host;
        AppState.connecting = true;
        AppState.statusCallback = null;
    }
}
