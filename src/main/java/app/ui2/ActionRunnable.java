/*
 * Runs one of four deferred actions, chosen by kind, and the meaning of first and second changes
 * with kind. Kind 0 applies a Bluetooth auth state to a ControlFragment. Kind 1 shows an
 * ApiError's message on a KeysFragment. Kind 2 requests user info for a uid and routes the result
 * to a KeyRecoveryViewModel. Any other kind applies a password to a KeysHost and marks the app as
 * connecting.
 */
package app.ui2;

import android.view.View;

import app.connection.AppState;
import app.keyrecovery.KeyRecoveryViewModel;
import app.keyrecovery.ResultCallback;
import app.keys.remote.ApiError;
import app.keys.remote.RemoteApi;
import app.model.KeysHost;

import bluetooth.AuthState;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.control.ControlFragment;
import com.dravador.gator_gate.ui.keys.KeysFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {
    public final int kind;
    /**
     * In kind 2 the order is reversed compared with the other kinds: first is the uid string and
     * second is the view model.
     */
    public final Object first, second;
    public ActionRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final void run() {
        switch (kind) {
            case 0: {
                ControlFragment controlFragment = (ControlFragment) first;
                AuthState authState = (AuthState) second;
                Intrinsics.checkNotNullParameter(controlFragment, "this$0");
                Intrinsics.checkNotNullParameter(authState, "$state");
                boolean authorised = authState == AuthState.AUTHORISED;
                int i = ControlFragment.CLASS_INIT;
                controlFragment.setAuthorised(authorised);
                // Every state other than AUTHORISED hides the battery view. Value 4 is
                // View.INVISIBLE, which hides the view but keeps its layout space.
                if (authState != AuthState.AUTHORISED) {
                    View view = controlFragment.batteryView;
                    if (view != null) {
                        view.setVisibility(4);
                    }
                }
                break;
            }
            case 1: {
                KeysFragment keysFragment = (KeysFragment) first;
                ApiError error = (ApiError) second;
                Intrinsics.checkNotNullParameter(keysFragment, "this$0");
                String s = keysFragment.getString(R.string.error);
                Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.error)");
                // The title comes from the error string resource, and the body text comes from the
                // ApiError itself.
                keysFragment.showMessage(s, error.buildMessage(), true);
                return;
            }
            case 2: {
                String uid = (String) this.first;
                KeyRecoveryViewModel viewModel = (KeyRecoveryViewModel) this.second;
                Intrinsics.checkNotNullParameter(uid, "$uid");
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                RemoteApi gatorApi = RemoteApi.instance;
                ResultCallback callback = new ResultCallback(viewModel);
                // The lookup result is handed to a callback that holds the view model, so the view
                // model receives the answer.
                gatorApi.getUserInfo(uid, callback);
                break;
            }
            default: {
                KeysHost host = (KeysHost) first;
                String password = (String) second;
                Intrinsics.checkNotNullParameter(password, "$password");
                host.applyPassword(password);
                // The global connecting flag is set only after the password has been applied to
                // the host.
                AppState.connecting = true;
            }
        }
    }
}
