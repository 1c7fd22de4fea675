package app.realm.transactions;

import kotlin.jvm.internal.Intrinsics;
import io.realm.f0_2;
import io.realm.t0_2;

import app.model.AccessKey;

public final class DeleteKeyTransaction implements f0_2.a_2 {
    public final AccessKey owner;

    public DeleteKeyTransaction(AccessKey accessKey) {
        this.owner = accessKey;
    }

    @Override
    public final void b(f0_2 realm) {
        t0_2 rentKey = this.owner;
        Intrinsics.checkNotNullParameter(rentKey, "$rentKey");
        // Calls V() on the stored access key; no query is made against realm.
        rentKey.V();
    }
}
