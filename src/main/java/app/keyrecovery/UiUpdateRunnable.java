/*
 * Main-thread runnable that chooses one of four UI updates by type code and casts target and
 * argument to the types that code expects. Code 0 finishes key recovery after a user-info request.
 * Code 1 stores a password on a KeysHost and sets AppState.connecting. Code 2 fills the profile's
 * date-of-birth field from a Date. Any other code parses a Bluetooth ResultFrame into key data and
 * builds an EditKeyFragment for it.
 */
package app.keyrecovery;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import codec.KeyDataParser;

import kotlin.Unit;

import bluetooth.BluetoothController;
import com.google.android.gms.internal.ads.gk;

import app.core.SessionStore;
import bluetooth.ScreenStack;
import profile.ProfileFragment;

import java.util.Date;

import kotlin.jvm.functions.Function0;

import device.gator.ResultFrame;
import kotlin.jvm.internal.Intrinsics;
import app.model.AccountInfo;
import app.model.KeyData;
import app.model.KeysHost;
import sync.ControlButtonsFragment;
import app.rental.model.UserInfo;
import bluetooth.BaseFragment;
import app.connection.AppState;
import app.ui3.EditKeyFragment;

public final class UiUpdateRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public UiUpdateRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                KeyRecoveryViewModel viewModel = (KeyRecoveryViewModel) target;
                UserInfo userInfo = (UserInfo) argument;
                BaseFragment baseFragment = viewModel.loadingDialog;
                if (baseFragment != null) {
                    baseFragment.dismiss();
                }
                // A null UserInfo, or no stored AccountInfo, skips the account update, but the
                // dialog is still closed and the navigation below still runs.
                if (userInfo != null) {
                    AccountInfo userData = (AccountInfo) SessionStore.findFirst("realm",
                            AccountInfo.class);
                    if (userData != null) {
                        String dateOfBirth = userInfo.dateOfBirth;
                        // A missing date of birth is stored as an empty string; the other fields
                        // are passed on as received, nulls included.
                        String str15 = dateOfBirth == null ? "" : dateOfBirth;
                        String nickname2 = userInfo.name;
                        String sex = userInfo.sex;
                        String email2 = userInfo.email;
                        userData.update(email2, nickname2, sex, str15);
                    }
                }
                // returnToStart decides whether the whole screen stack is cleared or only the
                // recovery screen is removed.
                if (viewModel.returnToStart) {
                    ConnectingScreen backController = viewModel.fragment;
                    ScreenStack.dismissAll();
                } else {
                    viewModel.fragment.removeFromStack();
                }
                return;
            case 1:
                KeysHost host = (KeysHost) target;
                String str = (String) argument;
                host.setPassword(str);
                AppState.connecting = true;
                return;
            case 2:
                ProfileFragment profileFragment = (ProfileFragment) target;
                Date date = (Date) argument;
                TextView textView = profileFragment.dateOfBirthEditText;
                if (textView == null) {
                    // The profile view must be bound before this runs, otherwise this throws and
                    // names the field.
                    Intrinsics.throwUninitializedPropertyAccessException("dateOfBirthEditText");
                    throw null;
                }

                textView.setText(gk.K(date));
                return;
            default:
                ResultFrame message = (ResultFrame) target;
                ControlButtonsFragment controls = (ControlButtonsFragment) argument;
                // The frame value is hex text, converted to bytes and parsed into KeyData; it is
                // kept on the controls fragment, which the editor then reads back together with
                // its onDone and host.
                controls.keys = KeyDataParser.parse(BluetoothController.hexToBytes(message.value));
                controls.dismiss();
                KeyData keyData = controls.keys;
                Function0<Unit> onClose = controls.onDone;
                Fragment hostFragment = controls.host;
                new EditKeyFragment(hostFragment, keyData, null, onClose);
                return;
        }
    }
}
