/*
 * One adapter class serves five callback interfaces, and each one casts owner to a different type.
 * An instance therefore works only through the interface matching what it was built with. apply
 * groups cursor rows into a map. onActivityResult copies a picked contact's phone number into the
 * send-key form. then logs a Crashlytics enqueue outcome and, on success, deletes that report's
 * stored files. execute copies an AccessKey into Realm inside a transaction, and g passes a Bundle
 * on.
 */
package app.sendkey;

import a8.b0_2;
import a8.u0_2;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import app.model.AccessKey;

import g4.q_2;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCallbackAdapter implements androidx.activity.result.ActivityResultCallback, y7.a_2, Continuation, Realm.Transaction, q_2.a_2 {

    /**
     * owner's real type depends on the callback used: a Map, KeyDetailTask, u0_2, AccessKey or
     * w7.a_2.
     */
    public final Object owner;

    public ResultCallbackAdapter(Object object) {
        this.owner = object;
    }

    /**
     * Each row gives an id in column 0 and two strings in columns 1 and 2, and the pair is added
     * to the set for that id. Example: rows (7, "a", "b") and (7, "c", "d") leave one key 7
     * holding two entries. The method returns null and leaves the cursor open.
     */
    @Override
    public Object apply(Object obj) {
        Map<Long, Set<q_2.b_2>> fetchDeviceNumbers = (Map)this.owner;
        Cursor cursor = (Cursor)obj;
        y3.b_2 v = q_2.v;
        while (cursor.moveToNext()) {
            long deviceId = cursor.getLong(0);
            Set<q_2.b_2> orPut = fetchDeviceNumbers.get(deviceId);
            if (orPut == null) {
                orPut = new HashSet<q_2.b_2>();
                fetchDeviceNumbers.put(deviceId, orPut);
            }
            orPut.add(new q_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public void onActivityResult(Object obj) {
        KeyDetailTask keyDetailTask = (app.sendkey.KeyDetailTask)this.owner;

        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult)obj;
        Intrinsics.checkNotNullParameter(keyDetailTask, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // -1 is Activity.RESULT_OK, so cancelled picks are ignored.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            Uri data = intent != null ? intent.getData() : null;
            if (data != null) {
                // Queries the picked contact's URI for the six columns named by the fragment.
                // checkNotNull makes a null cursor throw rather than be skipped.
                Cursor cursor = keyDetailTask.requireContext().getContentResolver().query(data, new String[]{"_id", keyDetailTask.displayNameColumn, keyDetailTask.hasPhoneNumberColumn, keyDetailTask.phoneDataColumn, keyDetailTask.contactIdColumn, keyDetailTask.typeDataColumn}, null, null, null);
                Intrinsics.checkNotNull(cursor);

                // Only the first row is used, and only the phone data column reaches the phone
                // number field.
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(keyDetailTask.idColumn);
                    cursor.getInt(columnIndex);

                    Intrinsics.checkNotNullExpressionValue(cursor.getColumnNames(), "cursor.columnNames");

                    cursor.getInt(cursor.getColumnIndex(keyDetailTask.idColumn));
                    cursor.getInt(cursor.getColumnIndex(keyDetailTask.contactIdColumn));
                    String string = cursor.getString(cursor.getColumnIndex(keyDetailTask.phoneDataColumn));
                    cursor.getString(cursor.getColumnIndex(keyDetailTask.displayNameColumn));

                    TextView textView = keyDetailTask.phoneNumberEditText;
                    if (textView != null) {
                        textView.setText(string);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
    }

    @Override
    public Object then(Task task) {
        u0_2 homescreen = (u0_2)this.owner;

        homescreen.getClass();

        // A failed task only logs a warning and yields false, and no files are deleted.
        boolean n2 = task.isSuccessful();
        if (!n2) {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            return Boolean.FALSE;
        }

        b0_2 report = (b0_2)task.getResult();
        String merged = "Crashlytics report successfully enqueued to DataTransport: " + report.b();
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", merged, null);
        }
        String reportId = report.b();
        f8.g_2 fileStore = homescreen.b;
        f8.f_2 filter = new f8.f_2(reportId);

        // Removes the stored files of the enqueued report
        for (File file : (ArrayList<File>) f8.g_2.a(f8.g_2.d(fileStore.c, filter),
                f8.g_2.d(fileStore.e, filter),
                f8.g_2.d(fileStore.d, filter))) {
            // The result of delete is not checked, so the method returns true even if a file
            // stays.
            file.delete();
        }
        return Boolean.TRUE;
    }

    @Override
    public void execute(Realm realm) {
        AccessKey key = (AccessKey)this.owner;

        Intrinsics.checkNotNullParameter(key, "$key");
        // Runs inside the transaction this callback is passed to, and inserts the key as a managed
        // Realm object.
        realm.copyToRealm(key);
    }

    @Override
    public void g(Bundle bundle) {
        ((w7.a_2)this.owner).a.g(bundle);
    }

}
