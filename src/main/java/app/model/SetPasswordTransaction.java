/*
 * Realm transaction that stores a new password on one KeysHost. KeysHost.savePassword and
 * applyPassword create it and run it synchronously on the default Realm.
 */
package app.model;

import io.realm.Realm;

public final class SetPasswordTransaction implements Realm.Transaction {
    public final KeysHost owner;
    public final String password;

    public SetPasswordTransaction(KeysHost keysHost, String password) {
        this.owner = keysHost;
        this.password = password;
    }

    @Override
    public final void execute(Realm realm) {
        KeysHost keysHost = this.owner;
        String passWord = this.password;
        keysHost.setPassword(passWord);
    }
}
