package app.realm.transactions;

import kotlin.jvm.internal.Intrinsics;
import io.realm.f0_2;
import io.realm.u_2;

import java.util.List;

import app.model.UserProfile;

public final class DeleteKeysTransaction implements f0_2.a_2 {
    public final List owner;
    public final f0_2 realm;

    public DeleteKeysTransaction(List list, f0_2 realm) {
        this.owner = list;
        this.realm = realm;
    }

    @Override
    public final void b(f0_2 transactionRealm) {
        List keys = owner;
        Intrinsics.checkNotNullParameter(keys, "$keys");
        // Every element must be a UserProfile or the loop throws ClassCastException; an empty list
        // does nothing.
        for (UserProfile key : (List<UserProfile>) keys) {
            u_2[] flags = new u_2[0];
            // Uses the realm given to the constructor, not the transactionRealm argument.
            realm.y(key, flags);
        }
    }
}
