/*
 * Gates the adding of a key. checkKeyLimit counts the stored KeyData records and reads the key
 * limit from the stored Reminder. It then either runs the allowed action or shows an error dialog
 * with the no-op Dismiss action. allowed runs only when the check passes, and it runs
 * synchronously on the calling thread.
 */
package bluetooth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.fragment.app.Fragment;
import app.alert.ConfirmDialogFragment;
import app.core.SessionStore;
import io.realm.Realm;
import kotlin.collections.CollectionsKt;
import app.model.KeyData;
import app.model.Reminder;
import com.dravador.gator_gate.R;

public final class KeyLimitGuard {

    public final Fragment activity;

    public KeyLimitGuard(Fragment callFrom) {
        Intrinsics.checkNotNullParameter(callFrom, "callFrom");
        this.activity = callFrom;
    }

    public final void checkKeyLimit(kotlin.jvm.functions.Function0<Unit> allowed) {
        Integer keyLimit;
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        int size = CollectionsKt.toList(realm.where(KeyData.class).findAll()).size();
        Reminder reminder = (Reminder) SessionStore.queryRealm("realm", Reminder.class);
        if (reminder != null) {
            keyLimit = reminder.getKeyLimit();
        } else {
            keyLimit = null;
        }
        // fewer than three keys are always allowed; beyond that the stored limit applies
        if ((keyLimit == null || keyLimit.intValue() <= size) && size >= 3) {
            Fragment activity = this.activity;
            String message = activity.getString(R.string.error_keys_exceeded);
            Intrinsics.checkNotNullExpressionValue(message, "callFrom.getString(R.string.error_keys_exceeded)");
            String title = activity.getString(R.string.error);
            Intrinsics.checkNotNullExpressionValue(title, "callFrom.getString(R.string.error)");
            Dismiss dismiss = Dismiss.instance;
            new ConfirmDialogFragment(activity, message, title, 1, dismiss, null, 96);
            return;
        }
        allowed.invoke();
    }
}
