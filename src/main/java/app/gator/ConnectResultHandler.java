/*
 * Handles the outcome of connecting to a tapped device and finishes the add-gator flow. It closes
 * the progress dialog first and then takes one of three branches. If the user cancelled, it
 * disconnects everything. On DeviceStatus.Success it calls saveEnabled(false) on the first saved
 * gator reporting isActive(), saves the new record in a Realm transaction and closes the fragment
 * 200 ms later. On any other status it disconnects and posts ShowErrorRunnable.
 */
package app.gator;

import android.os.Handler;
import android.os.Looper;


import kotlin.Unit;
import app.connection.AppState;
import app.model.KeysHost;
import app.ui.progress.ProgressFragment;
import device.gator.DeviceStatus;
import app.realm.transactions.SaveGatorTransaction;
import bluetooth.BluetoothController;
import io.realm.Realm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class ConnectResultHandler extends Lambda implements Function2 {
    public final BooleanRef progressState;
    public final ProgressFragment progressDialog;
    public final KeysHost gatorRecord;
    public final AddGatorFragment owner;

    public ConnectResultHandler(BooleanRef booleanRef, ProgressFragment progressDialog, KeysHost keysHost, AddGatorFragment addGatorFragment) {
        super(2);
        this.progressState = booleanRef;
        this.progressDialog = progressDialog;
        this.gatorRecord = keysHost;
        this.owner = addGatorFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DeviceStatus result = (DeviceStatus) p1;
        KeysHost localRecord = (KeysHost) p2;
        // Set when the user cancelled the progress dialog.
        boolean state = this.progressState.element;
        this.progressDialog.dismiss();
        // The cancel flag is read before dismissing, so a result arriving after cancellation saves
        // nothing.
        if (!state) {
            DeviceStatus success = DeviceStatus.Success;
            AddGatorFragment ownerRef = this.owner;
            if (result == success) {
                // The saved record is the one ConnectRunnable built, not the second argument of
                // invoke.
                KeysHost updatedRecord = this.gatorRecord;
                Intrinsics.checkNotNullParameter(updatedRecord, "gator");
                Realm db = Realm.getDefaultInstance();
                KeysHost activeGator = null;
                Realm realm = Realm.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(realm, "realm");
                Iterator it = realm.where(KeysHost.class).findAll().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    KeysHost element = (KeysHost) it.next();
                    // The loop stops at the first active gator. Example: with saved gators A
                    // (inactive) and B (active), only B gets saveEnabled(false), and that happens
                    // before the new record, built with enabled set, is written.
                    if (element.isActive()) {
                        activeGator = element;
                        break;
                    }
                }
                KeysHost currentActive = activeGator;
                if (currentActive != null) {
                    currentActive.saveEnabled(false);
                }
                db.executeTransaction(new SaveGatorTransaction(updatedRecord));
                // The fragment is dismissed on the main looper 200 ms after the transaction has
                // run.
                new Handler(Looper.getMainLooper()).postDelayed(ownerRef::dismiss, 200L);
                return Unit.INSTANCE;
            }
            this.progressDialog.dismiss();
            BluetoothController ctrl = AppState.connection;
            if (ctrl != null) {
                ctrl.disconnectAll();
            }
            Looper mainLooper = Looper.getMainLooper();
            // The error dialog is built on the main looper.
            new Handler(mainLooper).post(new ShowErrorRunnable(ownerRef, result));
            return Unit.INSTANCE;
        }
        BluetoothController ctrl2 = AppState.connection;
        if (ctrl2 != null) {
            ctrl2.disconnectAll();
        }
        return Unit.INSTANCE;
    }
}
