/*
 * Builds a ConfirmDialogFragment with no parent screen, the logged_on_different_device message,
 * the generic error title and ClearRealmAction as its OK action. Unlike the no-access flow, no
 * flag limits repeats, and confirming only wipes the Realm without resetting navigation.
 */
package bluetooth;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;
import com.dravador.gator_gate.utilities.PushNotificationService;
import app.alert.ConfirmDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ShowDifferentDeviceDialog implements Runnable {

    @Override
    public final void run() {
        PushNotificationService.Companion serviceCompanion = PushNotificationService.Companion;
        Object dialogCompanion = ConfirmDialogFragment.Companion;
        MainNavigationController.Companion.getClass();
        String message = MainNavigationController.Companion.getInstance().getString(R.string.logged_on_different_device);
        Intrinsics.checkNotNullExpressionValue(message, "MainNavigationController\u2026gged_on_different_device)");
        String title = MainNavigationController.Companion.getInstance().getString(R.string.error_something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(title, "MainNavigationController\u2026ror_something_went_wrong)");
        ClearRealmAction onOk = ClearRealmAction.INSTANCE;
        new ConfirmDialogFragment(null, message, title, 1, onOk, null, 96);
    }
}
