package app.model;

import io.realm.Realm;

import results.Result;
import results.ResultSource;

/**
 * Serves two roles through untyped fields. As a listener, both must be ResultSource.Listener. As a
 * transaction, owner must be a UserProfile and renter a KeyRecord.
 */
public final class CompositeTransaction implements Realm.Transaction, ResultSource.Listener {
    public final Object owner;
    public final Object renter;

    public CompositeTransaction(Object owner, Object renter) {
        this.owner = owner;
        this.renter = renter;
    }

    @Override
    public final void onResult(Result result) {
        ResultSource.Listener innerCallback = (ResultSource.Listener) owner;
        ResultSource.Listener outerCallback = (ResultSource.Listener) renter;
        // The owner is notified before the renter. An exception in the first call skips the
        // second.
        innerCallback.onResult(result);
        outerCallback.onResult(result);
    }

    @Override
    public final void execute(Realm realm) {
        UserProfile userProfile = (UserProfile) this.owner;
        KeyRecord renter = (KeyRecord) this.renter;
        userProfile.k().add(renter);
    }
}
