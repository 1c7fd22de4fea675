/*
 * Click listener shared by five screens, with the action passed at construction choosing the
 * branch and the host fragment's cast. Action 0 validates a new password and sends it to the
 * connected device over Bluetooth. Action 1 closes an EditKeyFragment, and action 2 builds a
 * PhoneNumberFragment for the AuthScreen. Action 3 sets a key's expiry ten minutes ahead. Any
 * other value runs a ProgressFragment's optional cancel callback and closes it. A mismatched
 * action and host type fails with ClassCastException on click.
 */
package app.screens;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import auth.AuthScreen;

import bluetooth.BaseFragment;
import bluetooth.BluetoothController;
import bluetooth.SetPasswordNotifier;

import com.dravador.gator_gate.R;
import com.google.android.gms.internal.ads.gk;

import app.connection.AppState;
import app.connection.GattStatusForwarder;

import device.gator.Frame;

import app.ui3.EditKeyFragment;

import io.realm.Realm;
import io.realm.RealmResults;
import java.util.Iterator;

import java.util.Date;

import app.login.phone.PhoneNumberFragment;

import app.model.KeysHost;

import d1.f_2;

import app.ui.progress.ProgressFragment;

import app.sendkey.KeyDetailTask;

public final class PasswordClickListener implements View.OnClickListener {
   public final int action;
   public final BaseFragment host;

    public PasswordClickListener(BaseFragment fragment, int action) {
        this.action = action;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        String string;
        String str;
        int i = this.action;
        BaseFragment baseFragment = this.host;
        switch (i) {
            case 0:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) baseFragment;
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                EditText editText = changePasswordFragment.newPasswordEdit;
                // The fields are set in onCreateView; clicking before then throws instead of
                // reading null.
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("newGatorPassword");
                    throw null;
                }
                String obj = editText.getText().toString();
                EditText editText2 = changePasswordFragment.retypePasswordEdit;
                if (editText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("newGatorRetypePassword");
                    throw null;
                }
                String obj2 = editText2.getText().toString();
                // Checks run in a fixed order and only the first failing one is reported: no
                // active device, empty password, fewer than 5 characters, a failing gk.L check on
                // either field, then a mismatch. For example, "abcd" typed twice stops at the
                // length check and never reaches the equality test.
                if (!AppState.hasActiveDevice()) {
                    string = changePasswordFragment.getString(R.string.error_no_connected_gator);
                    str = "getString(R.string.error_no_connected_gator)";
                } else if (obj.length() == 0) {
                    string = changePasswordFragment.getString(R.string.str_empty_new_password);
                    str = "getString(R.string.str_empty_new_password)";
                } else if (obj.length() < 5) {
                    string = changePasswordFragment.getString(R.string.str_short_new_password);
                    str = "getString(R.string.str_short_new_password)";
                } else if (!gk.L(obj) || !gk.L(obj2)) {
                    string = changePasswordFragment.getString(R.string.str_invalid_char_name);
                    str = "getString(R.string.str_invalid_char_name)";
                } else if (!Intrinsics.areEqual(obj, obj2)) {
                    string = changePasswordFragment.getString(R.string.str_not_equals_password);
                    str = "getString(R.string.str_not_equals_password)";
                } else {
                    // Takes the first KeysHost whose isEnabled is true. With none, the click ends
                    // silently without an error dialog.
                    Realm realm = Realm.getDefaultInstance();
                    Intrinsics.checkNotNullExpressionValue(realm, "realm");
                    RealmResults results = realm.where(KeysHost.class).findAll();
                    Iterator c = results.iterator();
                    Object activeHost = null;
                    while (true) {
                        if (!c.hasNext()) {
                            break;
                        }
                        Object next = c.next();
                        if (((KeysHost) next).isEnabled()) {
                            activeHost = next;
                            break;
                        }
                    }
                    if (((KeysHost) activeHost) == null) {
                        return;
                    }
                    // The callback keeps the plain password so it can be saved locally only after
                    // the device reports success.
                    PasswordStatusCallback passwordStatusCallback = new PasswordStatusCallback(changePasswordFragment, obj);
                    BluetoothController bluetoothController = AppState.connection;
                    // With no connection, or when checkReady returns false, nothing is sent and no
                    // error is shown.
                    if (bluetoothController != null) {
                        GattStatusForwarder gattStatusForwarder = new GattStatusForwarder(passwordStatusCallback);
                        if (bluetoothController.checkReady(gattStatusForwarder)) {
                            // The password is encoded as UTF-8. Its char length, the two header
                            // bytes and these bytes are passed to f_2.m, and the result is
                            // hex-encoded as the frame payload.
                            byte[] bytes = obj.getBytes(kotlin.text.Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                            // frame header 0xAA 0x55, followed by the password bytes
                            Frame frame = BluetoothController.buildFrame(bluetoothController, 12, BluetoothController.toHexString(f_2.m(obj.length(), new byte[]{-86, 85}, bytes)), null, 4);
                            Log.i(bluetoothController.logTag, "setPassword: frame prepared");
                            // The forwarder wraps PasswordStatusCallback, so the device's reply is
                            // handled there.
                            bluetoothController.sendFrame(frame, 12, new SetPasswordNotifier(bluetoothController, obj, gattStatusForwarder));
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Each failing check above sets both the message and its label; the label is used
                // only to name the value if the null check fails.
                Intrinsics.checkNotNullExpressionValue(string, str);
                changePasswordFragment.showError(string);
                return;
            case 1:
                EditKeyFragment editKeyFragment = (EditKeyFragment) baseFragment;
                int i2 = EditKeyFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(editKeyFragment, "this$0");
                gk.u(editKeyFragment);
                editKeyFragment.dismiss();
                return;
            case 2:
                AuthScreen authScreen = (AuthScreen) baseFragment;
                int i3 = AuthScreen.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(authScreen, "this$0");
                // The fragment is constructed with the auth screen as caller; this listener keeps
                // no reference to it.
                new PhoneNumberFragment(authScreen);
                return;
            case 3:
                KeyDetailTask keyDetailTask = (KeyDetailTask) baseFragment;
                int defaultInt = KeyDetailTask.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(keyDetailTask, "this$0");
                // 600000 ms is 10 minutes added to the current time, and every dot in the text
                // from gk.J is replaced by a slash.
                Date date = new Date(System.currentTimeMillis() + 600000);
                TextView textView = keyDetailTask.expirationDateEditText;
                if (textView != null) {
                    textView.setText(gk.J(date).replace(".", "/"));
                }
                keyDetailTask.updateButtonBorders(keyDetailTask.minutes10Button);
                return;
            default:
                ProgressFragment progressFragment = (ProgressFragment) baseFragment;
                ProgressFragment.CompanionObject companionObject = ProgressFragment.Companion;
                Intrinsics.checkNotNullParameter(progressFragment, "this$0");
                // Unlike the confirm-dialog branch in ActionClickListener, a null onCancel is
                // allowed here, and the dialog is still dismissed.
                kotlin.jvm.functions.Function0<Unit> callback = progressFragment.onCancel;
                if (callback != null) {
                    callback.invoke();
                }
                progressFragment.dismiss();
                return;
        }
    }
}
