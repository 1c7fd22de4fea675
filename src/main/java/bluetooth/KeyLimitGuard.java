package bluetooth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.dialog.ConfirmDialogFragment;
import app.model.KeyData;
import app.model.Reminder;
import com.dravador.gator_gate.R;

/**
 * Gates adding a key on the number of stored keys and the key limit held in the stored Reminder.
 */
public final class KeyLimitGuard {

    public final androidx.fragment.app.o_2 activity;

    public KeyLimitGuard(androidx.fragment.app.o_2 callFrom) {
        Intrinsics.checkNotNullParameter(callFrom, "callFrom");
        this.activity = callFrom;
    }

    public final void checkKeyLimit(kotlin.jvm.functions.Function0<Unit> allowed) {
        Integer keyLimit;
        io.realm.f0_2 realm = io.realm.f0_2.C();
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        int size = bb.m_2.V(realm.M(KeyData.class).a()).size();
        Reminder reminder = (Reminder) e.a_2.c("realm", Reminder.class);
        if (reminder != null) {
            keyLimit = reminder.getKeyLimit();
        } else {
            keyLimit = null;
        }
        // fewer than three keys are always allowed; beyond that the stored limit applies
        if ((keyLimit == null || keyLimit.intValue() <= size) && size >= 3) {
            androidx.fragment.app.o_2 activity = this.activity;
            String message = activity.s(R.string.error_keys_exceeded);
            Intrinsics.checkNotNullExpressionValue(message, "callFrom.getString(R.string.error_keys_exceeded)");
            String title = activity.s(R.string.error);
            Intrinsics.checkNotNullExpressionValue(title, "callFrom.getString(R.string.error)");
            KeyLimitDismiss dismiss = KeyLimitDismiss.instance;
            new ConfirmDialogFragment(activity, message, title, 1, dismiss, null, 96);
            return;
        }
        allowed.o();
    }
}
