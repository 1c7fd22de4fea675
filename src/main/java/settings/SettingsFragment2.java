package settings;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.alert.ConfirmDialogFragment;
import app.auth.AuthCallback;
import app.core.SessionStore;
import app.keyrecovery.ConnectingScreen;
import app.keyrecovery.EmptyAction;
import app.keys.remote.ApiError;
import app.keys.remote.RemoteApi;
import app.model.AccountInfo;
import app.model.TokenRecord;
import app.qrcode.QrCodeFragment;
import app.rental.model.AuthFromCall;
import app.ui.actions.BackClickListener;
import app.ui.progress.ProgressFragment;

import bluetooth.BaseFragment;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;
import com.google.android.gms.internal.ads.gk;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Sign-in code step: the backend called the number given on the phone screen; the code from that
 * call confirms the sign-in. An account with a security key then restores it on the recovery
 * screen; a new account's keys are set up from its new security key, which is then shown
 * (QrCodeFragment in entry mode).
 */
public final class SettingsFragment2 extends BaseFragment {
    public final String uid;
    public final String login;
    /** A new account's keys are being set up from its new security key. */
    public boolean newKeyPending;

    public SettingsFragment2(Fragment callFrom, String uid, String login) {
        super(callFrom);
        this.uid = uid;
        this.login = login;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_enter_code, container, false);
        root.setClickable(true);
        root.findViewById(R.id.backButton).setOnClickListener(new BackClickListener(this));
        final EditText codeEditText = root.findViewById(R.id.codeEditText);
        root.findViewById(R.id.nextButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirm(codeEditText.getText().toString().trim());
            }
        });
        return root;
    }

    /** Sends the code; the answer is handled on the main thread. */
    public final void confirm(String code) {
        if (code.isEmpty()) {
            showError(getString(R.string.code_error));
            return;
        }
        gk.u(this);
        MainNavigationController.progressDialog.showInContainer();
        RemoteApi.authorizeUserRights(gk.o(login), uid, code, new CodeCallback());
    }

    public final void onConfirmed(AuthFromCall auth, String keysData, ApiError error) {
        MainNavigationController.progressDialog.dismiss();
        if (auth == null) {
            String message = error != null ? error.buildMessage() : null;
            showError(message != null ? message : getString(R.string.error_something_went_wrong));
            return;
        }
        if (auth.errorCode != null) {
            showError(SessionStore.getErrorString(auth.errorCode));
            return;
        }
        String accountUid = auth.uid != null && !auth.uid.isEmpty() ? auth.uid : uid;
        ConnectingScreen recovery = new ConnectingScreen(this, login, accountUid);
        if (keysData != null && !keysData.isEmpty()) {
            // A new account: its keys are set up from the new security key behind a progress
            // overlay; the recovery screen leaves by itself when done (returnToStart false), and
            // onRestored then shows the stored key to be kept.
            newKeyPending = true;
            recovery.viewModel.returnToStart = false;
            recovery.viewModel.loadingDialog = new ProgressFragment(recovery, null, null);
            recovery.viewModel.handleScanResult(keysData);
        }
    }

    /** The screen above is gone: after a new account's set-up, its security key is shown. */
    @Override
    public void onRestored() {
        TokenRecord token = SessionStore.queryRealm("realm", TokenRecord.class);
        if (newKeyPending && token != null && !token.getKeypair().isEmpty()
                && SessionStore.queryRealm("realm", AccountInfo.class) != null) {
            newKeyPending = false;
            new QrCodeFragment(this, true);
        }
    }

    public final void showError(String message) {
        new ConfirmDialogFragment(this, message, getString(R.string.error), 1, EmptyAction.INSTANCE, null, 96);
    }

    final class CodeCallback extends Lambda<Unit> implements AuthCallback {
        CodeCallback() {
            super(3);
        }

        @Override
        public Unit invoke(final AuthFromCall auth, final String keysData, final ApiError error) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    onConfirmed(auth, keysData, error);
                }
            });
            return Unit.INSTANCE;
        }
    }
}
