/*
 * Revokes a UserProfile key for the current account. It reads the user id from the first
 * AccountInfo in the default Realm, shows the loader, and calls KeyManager.sendTempId with the key
 * id, the user id and a RentKeyDeleteCallback that reports back on the main thread.
 */
package app.keys;

import com.dravador.gator_gate.ui.keys.KeysFragment;

import app.connection.KeyManager;
import app.model.AccountInfo;
import app.model.UserProfile;
import io.realm.Realm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RevokeRentKeyAction extends Lambda implements Function0 {
    public final KeysFragment fragment;
    public final UserProfile key;

    public RevokeRentKeyAction(KeysFragment keysFragment, UserProfile userProfile) {
        super(0);
        this.fragment = keysFragment;
        this.key = userProfile;
    }

    @Override
    public final Object invoke() {
        KeysFragment keysFragment = this.fragment;
        UserProfile userProfile = this.key;
        Realm realm = Realm.getDefaultInstance();
        AccountInfo accountInfo = (AccountInfo) realm.where(AccountInfo.class).findFirst();
        // With no account or user id the call returns without showing the loader or any message.
        if (accountInfo != null) {
            String uid = accountInfo.getUserId();
            if (uid != null) {
                String keyId = userProfile.getKeyId();
                keysFragment.loader.show();
                RentKeyDeleteCallback callback = new RentKeyDeleteCallback(keysFragment, userProfile);
                KeyManager.sendTempId(keyId, uid, callback);
            }
        }
        return Unit.INSTANCE;
    }
}
