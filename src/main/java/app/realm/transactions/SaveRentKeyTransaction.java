package app.realm.transactions;

import kotlin.jvm.internal.Intrinsics;
import io.realm.f0_2;

import app.model.UserProfile;

public final class SaveRentKeyTransaction implements f0_2.a_2 {
    public final UserProfile owner;

    public SaveRentKeyTransaction(UserProfile userProfile) {
        this.owner = userProfile;
    }

    @Override
    public final void b(f0_2 realm) {
        UserProfile key = this.owner;
        Intrinsics.checkNotNullParameter(key, "$key");
        // Stores the profile through the realm passed in; no field of it is changed here.
        realm.y(key);
    }
}
