/*
 * Makes the device at the tapped list row the enabled one. It looks up that row's host in Realm by
 * username and finds the host that is enabled now. Only when both exist and differ does it move
 * the enabled flag. After a switch it points AppState at the new host, marks it as connecting,
 * clears the status callback and reloads the adapter's list from Realm.
 */
package app.devicelist;

import app.connection.AppState;
import app.model.KeysHost;
import io.realm.Realm;
import io.realm.RealmResults;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActivateDeviceTask implements Runnable {

    public final DeviceListAdapter adapter;

    public final int position;

    public ActivateDeviceTask(DeviceListAdapter deviceListAdapter, int i) {
        this.adapter = deviceListAdapter;
        this.position = i;
    }

    @Override
    public final void run() {
        Object obj;
        Object obj2;
        DeviceListAdapter this$0 = this.adapter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The position was fixed when the row was bound. The username read from that row is the
        // key used for the Realm lookup below.
        String id = this$0.devices.get(this.position).getUsername();
        Intrinsics.checkNotNullParameter(id, "id");
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        RealmResults results = realm.where(KeysHost.class).findAll();
        Iterator it = results.iterator();
        // Takes the first stored host whose username equals the row's. If none matches, obj ends
        // as null.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (Intrinsics.areEqual(((KeysHost) obj).getUsername(), id)) {
                    break;
                }
            }
        }
        KeysHost next = (KeysHost) obj;
        // Walks the same results again, this time for the first host whose enabled flag is set.
        Iterator it2 = results.iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it2.next();
            if (((KeysHost) obj2).isEnabled()) {
                break;
            }
        }
        KeysHost oldEnabledHost = (KeysHost) obj2;
        boolean switched = true;
        // For example, with A enabled, tapping B enables B and then disables A. Tapping A itself
        // matches A's own username, so nothing is saved. If no host is enabled yet, oldEnabledHost
        // is null and the tap changes nothing either.
        if (next == null || oldEnabledHost == null || Intrinsics.areEqual(next.getUsername(), oldEnabledHost.getUsername())) {
            switched = false;
        } else {
            next.saveEnabled(true);
            oldEnabledHost.saveEnabled(false);
        }
        KeysHost keysHost = switched ? next : null;
        // AppState is touched only after a real switch, so tapping the already enabled row does
        // not restart a connection.
        if (keysHost != null) {
            AppState.currentDevice = keysHost;
            AppState.connecting = true;
            AppState.statusCallback = null;
            Realm realm2 = Realm.getDefaultInstance();
            Intrinsics.checkNotNullExpressionValue(realm2, "realm");
            // The list is rebuilt from a fresh query so that every row redraws with the enabled
            // flags just saved.
            this$0.devices = CollectionsKt.toMutableList(realm2.where(KeysHost.class).findAll());
            this$0.notifyDataSetChanged();
        }
    }
}
