package app.realm.transactions;

import kotlin.jvm.internal.Intrinsics;
import android.database.sqlite.SQLiteDatabase;

import io.realm.Realm;
import io.realm.RealmObject;

import app.model.UserProfile;

/**
 * Deletes the owner in a Realm transaction. apply is the SQLite side of the transport library
 * R8 merged in here (that library's interface is not the app's); both use the one owner field.
 */
public final class CleanupEventsTransaction implements Realm.Transaction {
    public final Object owner;

    public CleanupEventsTransaction(UserProfile userProfile) {
        this.owner = userProfile;
    }

    public final Object apply(Object t) {
        String sql = (String) owner;
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) t;
        sqLiteDatabase.compileStatement(sql).execute();
        // Runs after the owner statement and removes every event row with 16 or more attempts.
        sqLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    @Override
    public final void execute(Realm realm) {
        RealmObject rentKey = (UserProfile) owner;
        Intrinsics.checkNotNullParameter(rentKey, "$rentKey");
        rentKey.deleteFromRealm();
    }
}
