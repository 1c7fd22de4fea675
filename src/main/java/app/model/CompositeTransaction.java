package app.model;

import io.realm.Realm;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

/**
 * Serves two roles through untyped fields. As a listener, both must be ResultCallback. As a
 * transaction, owner must be a UserProfile and renter a KeyRecord.
 */
public final class CompositeTransaction implements Realm.Transaction, ResultCallback {
    public final Object owner;
    public final Object renter;

    public CompositeTransaction(Object owner, Object renter) {
        this.owner = owner;
        this.renter = renter;
    }

    @Override
    public final void onResult(Result result) {
        ResultCallback innerCallback = (ResultCallback) owner;
        ResultCallback outerCallback = (ResultCallback) renter;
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
