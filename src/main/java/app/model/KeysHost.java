/*
 * Realm model with three strings, all starting empty, and an enabled flag that starts false.
 * savePassword, applyPassword and saveEnabled persist a change by running SetPasswordTransaction
 * or SetEnabledTransaction on the default Realm. The plain setters only assign the field, so on a
 * managed object they must be called inside a write transaction.
 */
package app.model;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.g1_2;
import io.realm.internal.RealmObjectProxy;

public class KeysHost extends RealmObject implements g1_2 {
    /**
     * Read by getUsername, getAddress and q().
     */
    public String username;

    public String password;
    public boolean enabled;

    public String name;
    public KeysHost() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setUsername("");
        setName("");
        setPassword("");
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String L() {
        return this.password;
    }

    @Override
    public String q() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String a() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public boolean K() {
        return this.enabled;
    }

    public final void savePassword(String password) {
        // executeTransaction runs synchronously on the calling thread and commits, or cancels if
        // the transaction throws. This object must therefore belong to the default Realm opened on
        // that thread.
        Realm.getDefaultInstance().executeTransaction(new SetPasswordTransaction(this, password));
    }

    public final void saveEnabled(boolean enabled) {
        Realm.getDefaultInstance().executeTransaction(new SetEnabledTransaction(this, enabled));
    }

    public final void applyPassword(String password) {
        // Same path as savePassword, with nothing added.
        savePassword(password);
    }

    public String getUsername() {
        return this.username;
    }

    /** The gator's Bluetooth MAC address (kept in username). */
    public String getAddress() {
        return this.username;
    }

    public String getName() {
        return this.name;
    }

    public String getPassword() {
        return this.password;
    }

    /** Whether this is the active gator, the one the app connects to. */
    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isActive() {
        return this.enabled;
    }
}
