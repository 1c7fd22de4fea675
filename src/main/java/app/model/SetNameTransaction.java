/*
 * Realm transaction that renames a KeysHost. owner and name are untyped, so a non-KeysHost owner
 * or a non-String name throws ClassCastException only when execute runs.
 */
package app.model;

import io.realm.Realm;

public final class SetNameTransaction implements Realm.Transaction {
    public final Object owner;
    public final Object name;

    public SetNameTransaction(Object owner, Object name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final void execute(Realm realm) {
        KeysHost keysHost = (KeysHost) this.owner;
        String newName = (String) this.name;
        keysHost.setName(newName);
    }
}
