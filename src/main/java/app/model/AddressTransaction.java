package app.model;

import io.realm.Realm;
import kotlin.jvm.internal.Intrinsics;

/**
 * Realm transaction callback that writes one address onto a profile; it must run inside an
 * executeTransaction-style call so the write lands in an open write transaction.
 */
public final class AddressTransaction implements Realm.Transaction {
    public final UserProfile profile;
    public final String address;

    public AddressTransaction(UserProfile userProfile, String str) {
        this.profile = userProfile;
        this.address = str;
    }

    @Override
    public final void execute(Realm realm) {
        UserProfile userProfile = this.profile;
        // Both captured values are null-checked before the write, so a null profile or address
        // fails here rather than storing null.
        Intrinsics.checkNotNullParameter(userProfile, "this$0");
        String str = this.address;
        Intrinsics.checkNotNullParameter(str, "$address");
        userProfile.setAddress(str);
    }
}
