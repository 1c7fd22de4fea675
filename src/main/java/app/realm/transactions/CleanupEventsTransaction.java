package app.realm.transactions;

import kotlin.jvm.internal.Intrinsics;
import android.database.sqlite.SQLiteDatabase;

import g4.q_2;

import io.realm.f0_2;
import io.realm.t0_2;

import app.model.UserProfile;

/**
 * Serves two interfaces: b handles the realm side and apply the SQLite side, both using the one
 * owner field.
 */
public final class CleanupEventsTransaction implements f0_2.a_2, q_2.a_2 {
    public final Object owner;

    public CleanupEventsTransaction(UserProfile userProfile) {
        this.owner = userProfile;
    }

    @Override
    public final Object apply(Object t) {
        String sql = (String) owner;
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) t;
        y3.b_2 storeValue = q_2.v;
        sqLiteDatabase.compileStatement(sql).execute();
        // Runs after the owner statement and removes every event row with 16 or more attempts.
        sqLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    @Override
    public final void b(f0_2 realm) {
        t0_2 rentKey = (UserProfile) owner;
        Intrinsics.checkNotNullParameter(rentKey, "$rentKey");
        rentKey.V();
    }
}
