package app.realm.transactions;

import io.realm.f0_2;
import io.realm.t_2;
import io.realm.v0_2;

import java.util.Iterator;

public final class DeleteAllTransaction implements f0_2.a_2 {
    public final f0_2 realm;

    public DeleteAllTransaction(f0_2 realm) {
        this.realm = realm;
    }

    @Override
    public final void b(f0_2 transactionRealm) {
        f0_2 realm = this.realm;
        // Calls h() on the constructor's realm, not the transactionRealm argument, before its
        // schema is read.
        realm.h();
        t_2 schema = realm.z;
        // Clears the table of every class in the schema.
        Iterator iterator = schema.e().iterator();
        while (iterator.hasNext()) {
            schema.d(((v0_2) iterator.next()).b.c()).b();
        }
    }
}
