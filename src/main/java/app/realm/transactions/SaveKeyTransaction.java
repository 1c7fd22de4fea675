package app.realm.transactions;

import kotlin.jvm.internal.Intrinsics;
import io.realm.f0_2;

import app.model.KeyData;

public final class SaveKeyTransaction implements f0_2.a_2 {
    public final KeyData owner;

    public SaveKeyTransaction(KeyData keyData) {
        this.owner = keyData;
    }

    @Override
    public final void b(f0_2 realm) {
        KeyData key = this.owner;
        Intrinsics.checkNotNullParameter(key, "$key");
        // Same save path as SaveRentKeyTransaction, but for a KeyData object.
        realm.y(key);
    }
}
