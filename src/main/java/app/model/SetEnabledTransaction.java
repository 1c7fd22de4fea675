/*
 * Realm transaction that sets one KeysHost's enabled flag. KeysHost.saveEnabled creates it and
 * runs it on the default Realm so the change persists.
 */
package app.model;

import io.realm.Realm;

public final class SetEnabledTransaction implements Realm.Transaction {
    public final KeysHost owner;
    public final boolean enabled;

    public SetEnabledTransaction(KeysHost keysHost, boolean enabled) {
        this.owner = keysHost;
        this.enabled = enabled;
    }

    @Override
    public final void execute(Realm realm) {
        KeysHost keysHost = this.owner;
        keysHost.setEnabled(this.enabled);
    }
}
