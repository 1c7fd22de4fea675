/*
 * Realm transaction that stores count on one UserProfile through setSortOrder when Realm runs it
 * inside a write transaction.
 */
package app.model;

import io.realm.Realm;

public final class SetCountTransaction implements Realm.Transaction {
    public final UserProfile owner;
    public final int count;

    public SetCountTransaction(UserProfile userProfile, int count) {
        this.owner = userProfile;
        this.count = count;
    }

    @Override
    public final void execute(Realm realm) {
        UserProfile userProfile = this.owner;
        userProfile.setSortOrder(count);
    }
}
