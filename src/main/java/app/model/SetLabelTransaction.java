/*
 * Realm transaction that writes a label into one UserProfile through setTitle. The string is
 * captured at construction, so later reassignment of the caller's variable has no effect on it.
 */
package app.model;

import io.realm.Realm;

public final class SetLabelTransaction implements Realm.Transaction {
    public final UserProfile owner;
    public final String label;

    public SetLabelTransaction(UserProfile userProfile, String label) {
        this.owner = userProfile;
        this.label = label;
    }

    @Override
    public final void execute(Realm realm) {
        UserProfile userProfile = this.owner;
        String name = this.label;
        userProfile.setTitle(name);
    }
}
