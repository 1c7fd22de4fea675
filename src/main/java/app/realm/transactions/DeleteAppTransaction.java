package app.realm.transactions;

import io.realm.f0_2;

import app.model.KeysHost;

public final class DeleteAppTransaction implements f0_2.a_2 {
    public final KeysHost owner;

    public DeleteAppTransaction(KeysHost keysHost) {
        this.owner = keysHost;
    }

    @Override
    public final void b(f0_2 realm) {
        // Calls V() on the stored owner; nothing is looked up through the realm argument.
        owner.V();
    }
}
