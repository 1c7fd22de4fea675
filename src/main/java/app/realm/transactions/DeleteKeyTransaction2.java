package app.realm.transactions;

import kotlin.jvm.internal.Intrinsics;
import io.realm.f0_2;
import io.realm.t0_2;

import app.model.KeyData;

public final class DeleteKeyTransaction2 implements f0_2.a_2 {
    public final KeyData owner;

    public DeleteKeyTransaction2(KeyData keyData) {
        this.owner = keyData;
    }

    @Override
    public final void b(f0_2 realm) {
        t0_2 key = this.owner;
        Intrinsics.checkNotNullParameter(key, "$key");
        // Calls V() on the stored key rather than on anything reached through realm.
        key.V();
    }
}
