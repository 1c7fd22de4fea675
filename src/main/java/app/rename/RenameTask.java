/*
 * Renames the enabled KeysHost. It takes the first enabled host from the default Realm, writes the
 * new name inside a SetNameTransaction, and then dismisses the fragment through goBack.
 * StatusCallback posts it on the main looper after a successful result.
 */
package app.rename;

import app.model.KeysHost;
import app.model.SetNameTransaction;

import io.realm.Realm;

import java.util.Iterator;
import java.util.Objects;

/**
 * Applies the new name to the active host in the local database, then leaves the screen.
 */
public final class RenameTask implements Runnable {
    public final String newNameString;
    public final RenameFragment fragment;

    public RenameTask(RenameFragment fragment, String newNameString) {
        this.newNameString = newNameString;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Realm realm = Realm.getDefaultInstance();
        Iterator<KeysHost> iterator = realm.where(KeysHost.class).findAll().iterator();
        KeysHost activeHost = null;
        while (iterator.hasNext()) {
            KeysHost host = iterator.next();
            if (host.isEnabled()) {
                activeHost = host;
                break;
            }
        }
        // Throws NullPointerException when no host is enabled, before anything is written or
        // dismissed.
        Objects.requireNonNull(activeHost);
        Realm.getDefaultInstance().executeTransaction(new SetNameTransaction(activeHost, newNameString));
        fragment.goBack();
    }
}
