/*
 * Starts the server-side delete of one KeyData for the current account. It reads the first
 * AccountInfo from the default Realm for the user id, shows the fragment's loader, and sends
 * request 17 with uid and key_id. The reply goes through CallbackParser and
 * ConnectedStateForwarder to KeyDeleteCallback, which hides the loader and reports on the main
 * thread.
 */
package app.keys;

import com.dravador.gator_gate.ui.keys.KeysFragment;

import app.connection.ConnectedStateForwarder;
import app.keys.remote.RemoteApi;
import app.keys.remote.CallbackParser;
import kotlin.collections.MapsKt;
import app.model.AccountInfo;
import app.model.KeyData;
import io.realm.Realm;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KeyDeleteAction extends Lambda implements Function0 {
    public final KeysFragment fragment;
    public final KeyData key;

    public KeyDeleteAction(KeysFragment keysFragment, KeyData keyData) {
        super(0);
        this.fragment = keysFragment;
        this.key = keyData;
    }

    @Override
    public final Object invoke() {
        KeysFragment keysFragment = this.fragment;
        KeyData keyData = this.key;
        Realm realm = Realm.getDefaultInstance();
        AccountInfo accountInfo = (AccountInfo) realm.where(AccountInfo.class).findFirst();
        // Without an account or user id nothing is sent and the loader is never shown, so there is
        // nothing left to hide.
        if (accountInfo != null) {
            String uid = accountInfo.getUserId();
            if (uid != null) {
                String keyId = keyData.getKeyId();
                keysFragment.loader.show();
                KeyDeleteCallback callback = new KeyDeleteCallback(keysFragment, keyData);
                ConnectedStateForwarder forwarder = new ConnectedStateForwarder(callback);
                RemoteApi.postRequest(17, MapsKt.mapOf(new Pair<>("uid", uid), new Pair<>("key_id", keyId)), new CallbackParser(forwarder));
            }
        }
        return Unit.INSTANCE;
    }
}
