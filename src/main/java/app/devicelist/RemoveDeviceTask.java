/*
 * Deletes the device at a tapped row. It removes the row from the adapter's list, deletes the
 * matching Realm record, and, if that record was the enabled one, enables the first remaining host
 * and reloads the list. It then always resets AppState from whichever host is now enabled, or
 * disconnects when none is. For example, with rows [A enabled, B] and a delete at position 0, A
 * goes from list and storage, B is enabled and reloaded, and AppState points to B with connecting
 * set to true.
 */
package app.devicelist;

import androidx.recyclerview.widget.RecyclerView;

import app.connection.AppState;
import app.model.KeysHost;
import app.realm.transactions.DeleteAppTransaction;
import bluetooth.BluetoothController;
import io.realm.Realm;
import io.realm.RealmResults;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveDeviceTask implements Runnable {

    public final int position;

    public final DeviceListAdapter adapter;

    /**
     * The username was read when the click happened, so the Realm record can still be found even
     * if the list shifts before this runs.
     */
    public final String clickedGatorId;

    public RemoveDeviceTask(int i, DeviceListAdapter deviceListAdapter, String str) {
        this.position = i;
        this.adapter = deviceListAdapter;
        this.clickedGatorId = str;
    }

    @Override
    public final void run() {
        Object obj;
        DeviceListAdapter this$0 = this.adapter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String clickedGatorId = this.clickedGatorId;
        Intrinsics.checkNotNullParameter(clickedGatorId, "$clickedGatorId");
        int size = this$0.devices.size();
        int position = this.position;
        // A position past the end skips the removal entirely, but the AppState refresh after this
        // block still runs.
        if (position < size) {
            this$0.devices.remove(position);
            this$0.notifyItemRemoved(position);
            // Rows after the removed one move up. Rebinding them gives their listeners the new
            // positions they captured at bind time.
            this$0.notifyItemRangeChanged(position, this$0.devices.size());
            Realm realm = Realm.getDefaultInstance();
            Intrinsics.checkNotNullExpressionValue(realm, "realm");
            RealmResults results = realm.where(KeysHost.class).findAll();
            Iterator it = results.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (Intrinsics.areEqual(((KeysHost) obj).getUsername(), clickedGatorId)) {
                    break;
                }
            }
            // The record is matched by username. If none matches, nothing is deleted and the list
            // is not reloaded.
            KeysHost removedHost = (KeysHost) obj;
            boolean reload;
            if (removedHost != null) {
                // The flag is read before the delete, because a deleted Realm object can no longer
                // be read.
                boolean wasEnabled = removedHost.isEnabled();
                realm.executeTransaction(new DeleteAppTransaction(removedHost));
                RealmResults remaining = realm.where(KeysHost.class).findAll();
                if (wasEnabled) {
                    // If the enabled host was deleted and others remain, the first remaining one
                    // inherits the flag. If none remain, nothing is enabled.
                    if (remaining.size() > 0) {
                        Object first = remaining.get(0);
                        Intrinsics.checkNotNull(first);
                        ((KeysHost) first).saveEnabled(true);
                    }
                    reload = true;
                } else {
                    reload = false;
                }
            } else {
                reload = false;
            }
            // A reload happens only when the enabled flag moved. Otherwise the single
            // notifyItemRemoved above already keeps the list in step.
            if (reload) {
                Realm realm2 = Realm.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(realm2, "realm");
                this$0.devices = CollectionsKt.toMutableList(realm2.where(KeysHost.class).findAll());
                this$0.notifyDataSetChanged();
            }
        }
        // Runs on every call, including a skipped removal, so AppState always matches the stored
        // enabled host.
        Realm realm3 = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm3, "realm");
        RealmResults results3 = realm3.where(KeysHost.class).findAll();
        Iterator it2 = results3.iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it2.next();
                if (((KeysHost) obj).isEnabled()) {
                    break;
                }
            }
        }
        KeysHost keysHost2 = (KeysHost) obj;
        if (keysHost2 != null) {
            AppState.currentDevice = keysHost2;
            AppState.connecting = true;
        } else {
            // With no enabled host left, all connections are closed and the current device is
            // cleared to null.
            BluetoothController bluetoothController = AppState.connection;
            if (bluetoothController != null) {
                bluetoothController.disconnectAll();
            }
            AppState.currentDevice = keysHost2;
            AppState.connecting = false;
        }
        AppState.statusCallback = null;
    }
}
