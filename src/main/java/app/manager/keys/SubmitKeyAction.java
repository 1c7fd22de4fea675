/*
 * When invoked, it looks up the first AccountInfo in the default Realm. Only if that exists and
 * has a uid does it show the loading dialog and call KeyManager.sendTempId with the key's rent id,
 * the uid and a DeleteKeyCallback. That callback leads to DeleteKeyResult, which hides the dialog
 * and removes the key locally on success. With no account or no uid, nothing happens and the user
 * sees no message.
 */
package app.manager.keys;

import com.dravador.gator_gate.ui.manager.ManagerFragment;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.connection.KeyManager;
import app.model.AccessKey;
import app.model.AccountInfo;

/**
 * Revokes the share on the server (its temp id, with the account uid), then deletes it locally.
 */
public final class SubmitKeyAction extends Lambda implements Function0 {
    public final ManagerFragment fragment;
    public final AccessKey key;

    public SubmitKeyAction(ManagerFragment managerFragment, AccessKey accessKey) {
        super(0);
        this.fragment = managerFragment;
        this.key = accessKey;
    }

    @Override
    public final Object invoke() {
        ManagerFragment managerFragment = this.fragment;
        managerFragment.getClass();
        AccessKey accessKey = this.key;
        Realm realm = Realm.getDefaultInstance();
        AccountInfo accountInfo = (AccountInfo) realm.where(AccountInfo.class).findFirst();
        if (accountInfo != null) {
            String token = accountInfo.getUid();
            if (token != null) {
                String keyId = accessKey.getRentId();
                // The dialog is shown only when a request is about to be sent, so it is not left
                // open when the account check fails.
                managerFragment.loadingDialog.showLoading();
                DeleteKeyCallback deleteKeyCallback = new DeleteKeyCallback(managerFragment, accessKey);
                KeyManager keyManager = managerFragment.keysRepository;
                keyManager.getClass();
                KeyManager.sendTempId(keyId, token, deleteKeyCallback);
            }
        }
        return Unit.INSTANCE;
    }
}
