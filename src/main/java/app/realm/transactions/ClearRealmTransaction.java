package app.realm.transactions;

import io.realm.c0_2;
import io.realm.f0_2;
import io.realm.w0_2;

/**
 * Holds results given to the constructor; owner is cast back to w0_2 when b runs.
 */
public final class ClearRealmTransaction implements f0_2.a_2 {
    public final Object owner;

    public ClearRealmTransaction(w0_2 results) {
        this.owner = results;
    }

    @Override
    public final void b(f0_2 realm) {
        c0_2 results = (w0_2) owner;
        results.r.h();
        // s.a() is called only when the results hold at least one row.
        if (results.size() > 0) {
            results.s.a();
        }
    }
}
