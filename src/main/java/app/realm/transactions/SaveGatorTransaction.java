package app.realm.transactions;

import kotlin.jvm.internal.Intrinsics;
import io.realm.f0_2;

import app.model.KeysHost;

public final class SaveGatorTransaction implements f0_2.a_2 {
    public final KeysHost owner;

    public SaveGatorTransaction(KeysHost keysHost) {
        this.owner = keysHost;
    }

    @Override
    public final void b(f0_2 realm) {
        KeysHost gator = this.owner;
        Intrinsics.checkNotNullParameter(gator, "$gator");
        // The realm passed to b, not one kept by this object, receives the stored gator.
        realm.y(gator);
    }
}
