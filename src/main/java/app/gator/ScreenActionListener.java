/*
 * Click listener shared by several screens, dispatching on an action number to a handler for the
 * matching target type. Action 0 closes the buy screen, and 1 either closes the actions screen or
 * posts ActionsRunnable. Action 2 asks for confirmation before SubmitKeyAction runs for a key row.
 * Action 3 validates a new name and sends it to the active gator over Bluetooth. Any other number
 * requests purchase history from the billing client on a subscription screen. The target must have
 * the type its action casts to.
 */
package app.gator;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.manager.ManagerFragment;
import com.google.android.gms.internal.ads.gk;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import app.billing.BillingErrors;
import app.billing.BillingRunnable;
import app.billing.PurchaseHistoryQuery;
import app.connection.AppState;
import app.connection.ConnectStatusForwarder;
import app.alert.ConfirmDialogFragment;
import app.manager.keys.SubmitKeyAction;
import app.manager.keys.KeyHistoryAdapter.KeyViewHolder;
import app.manager.keys.ManagerCallbacks;
import app.manager.keys.NoOpAction;
import app.model.AccessKey;
import app.model.KeysHost;
import device.gator.Frame;
import app.rename.StatusCallback;
import app.rename.RenameFragment;
import app.subscription.SubscriptionFragment;
import app.ui.actions.ActionsFragment;
import app.ui.actions.ActionsRunnable;
import bluetooth.BluetoothController;
import bluetooth.WriteCallback;
import io.realm.Realm;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class ScreenActionListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ScreenActionListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        Object pageObj = this.target;
        switch (i) {
            case 0:
                BuyGatorFragment this$0 = (BuyGatorFragment) pageObj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
                return;
            case 1:
                ActionsFragment this$02 = (ActionsFragment) pageObj;
                int i2 = ActionsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                int i3 = this$02.state;
                // 85 is the only state that posts ActionsRunnable; any other state closes the
                // screen directly.
                if (i3 != 85) {
                    this$02.dismiss();
                    return;
                } else {
                    Looper mainLooper = Looper.getMainLooper();
                    new Handler(mainLooper).post(new ActionsRunnable(0, this$02));
                    return;
                }
            case 2:
                KeyViewHolder this$03 = (KeyViewHolder) pageObj;
                int i4 = KeyViewHolder.NO_POSITION;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The row is animated back before the dialog opens, whatever the answer turns out
                // to be.
                this$03.animateMainViewBack();
                AccessKey accessKey = this$03.key;
                if (accessKey != null) {
                    ManagerFragment managerFragment = this$03.fragment;
                    managerFragment.getClass();
                    Object companion = ConfirmDialogFragment.Companion;
                    String string = managerFragment.getString(R.string.str_are_you_sure_rent_delete);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.str_are_you_sure_rent_delete)");
                    String string2 = managerFragment.getString(R.string.strWarning);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.strWarning)");
                    // Message, then title; 1 and 64 are passed unchanged. SubmitKeyAction gets the
                    // manager and this key, and NoOpAction fills the other callback.
                    new ConfirmDialogFragment(managerFragment, string, string2, 1, new SubmitKeyAction(managerFragment, accessKey), NoOpAction.INSTANCE, 64);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("key");
                throw null;
            case 3:
                RenameFragment this$04 = (RenameFragment) pageObj;
                int i5 = RenameFragment.RENAME_CODE;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                EditText editText = this$04.editText;
                if (editText != null) {
                    // The checks run in order: connection, empty text, then gk.L. The first
                    // failure shows its message and stops. Example: an empty field with no
                    // connected gator shows the no-gator error, not the empty-name one.
                    String obj = editText.getText().toString();
                    if (!AppState.hasActiveDevice()) {
                        String string3 = this$04.getString(R.string.error_no_connected_gator);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.error_no_connected_gator)");
                        this$04.showError(string3);
                        return;
                    } else if (obj.length() == 0) {
                        String string4 = this$04.getString(R.string.str_empty_new_name);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.str_empty_new_name)");
                        this$04.showError(string4);
                        return;
                    } else if (!gk.L(obj)) {
                        String string5 = this$04.getString(R.string.str_invalid_char_name);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.str_invalid_char_name)");
                        this$04.showError(string5);
                        return;
                    } else {
                        Realm realm = Realm.getDefaultInstance();
                        Intrinsics.checkNotNullExpressionValue(realm, "realm");
                        // The first saved KeysHost reporting isActive() is the target; with none,
                        // nothing happens and no message is shown.
                        Iterator it = realm.where(KeysHost.class).findAll().iterator();
                        Object obj2 = null;
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Object next = it.next();
                            if (((KeysHost) next).isActive()) {
                                obj2 = next;
                                break;
                            }
                        }
                        KeysHost keysHost = (KeysHost) obj2;
                        if (keysHost != null) {
                            // Same name as before: nothing to send.
                            if (Intrinsics.areEqual(obj, keysHost.getName())) {
                                this$04.dismiss();
                                return;
                            }
                            StatusCallback renameCallback = new StatusCallback(this$04, obj);
                            BluetoothController bluetoothController = AppState.connection;
                            if (bluetoothController != null) {
                                ConnectStatusForwarder forwarder = new ConnectStatusForwarder(renameCallback);
                                // When checkReady returns false, nothing is sent.
                                if (!bluetoothController.checkReady(forwarder)) {
                                    return;
                                }
                                // UTF-8 makes "Gate" 4 bytes and "Gäte" 5, since ä takes two. The
                                // bytes are converted to a hex string before framing with 11.
                                byte[] bytes = obj.getBytes(kotlin.text.Charsets.UTF_8);
                                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                                Frame frame = BluetoothController.buildFrame(bluetoothController, 11, BluetoothController.toHexString(bytes), null, 4);
                                Log.i(bluetoothController.logTag, "setName: frame: " + frame.data);
                                // The same 11 is passed to sendFrame. WriteCallback wraps the
                                // forwarder that holds the StatusCallback built with the new name.
                                bluetoothController.sendFrame(frame, 11, new WriteCallback(bluetoothController, forwarder));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("newGatorName");
                    throw null;
                }
            default:
                SubscriptionFragment this$05 = (SubscriptionFragment) pageObj;
                SubscriptionFragment.Companion companion2 = SubscriptionFragment.Companion;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                com.android.billingclient.api.BillingClientImpl client = this$05.billingClient;
                if (client != null) {
                    ManagerCallbacks managerCallbacks = new ManagerCallbacks(this$05);
                    // The method reference adapts ManagerCallbacks to the listener type the query
                    // expects.
                    PurchaseHistoryResponseListener historyListener = managerCallbacks::onPurchaseHistoryResult;
                    BillingResult billingResult;
                    // If a() is false, the callbacks get BillingErrors.NOT_READY. If d(...)
                    // returns null, they get c()'s result instead. In both cases the list is null.
                    if (!client.a()) {
                        billingResult = BillingErrors.NOT_READY;
                    } else {
                        // A started query reports to the callbacks itself.
                        if (client.d(new PurchaseHistoryQuery(client, historyListener), 30000L, new BillingRunnable(0, historyListener), client.b()) != null) {
                            return;
                        }
                        billingResult = client.c();
                    }
                    managerCallbacks.onPurchaseHistoryResult(billingResult, null);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
        }
    }
}
