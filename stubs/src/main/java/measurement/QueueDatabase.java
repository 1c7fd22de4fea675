// Stand-in for Google Analytics for Firebase (measurement) internal upload queue database (zzam): only the members the merged library code calls.
package measurement;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public final class QueueDatabase {
    public final Owner owner = new Owner();
    public SQLiteDatabase db;

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public void checkOnThread() {
    }

    public void checkInitialized() {
    }

    public SQLiteDatabase database() {
        return db;
    }

    public void retryLater(List<Long> rowIds) {
    }

    public static final class Owner {
        public final Logger logger = new Logger();
    }
}
