/*
 * Raises the no-access dialog at most once until it is confirmed. DebugFlags.noAccessShown is set
 * before the dialog is built. ResetNoAccessFlag, the dialog's OK action, clears the flag again and
 * then posts LogoutTask. DebugFlags' static initializer posts one instance to the main looper.
 */
package bluetooth;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;
import app.alert.ConfirmDialogFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class NoAccessDialogTask implements Runnable {
    @Override
    public final void run() {
        if (!DebugFlags.noAccessShown) {
            DebugFlags.noAccessShown = true;
            Object dialogCompanion = ConfirmDialogFragment.Companion;
            ArrayList screens = ScreenStack.screens;
            Intrinsics.checkNotNullParameter(screens, "<this>");
            // The dialog is attached to the last entry of ScreenStack.screens, or to no screen
            // when the list is empty.
            BaseFragment top = (BaseFragment) (screens.isEmpty() ? null : screens.get(screens.size() - 1));
            MainNavigationController.Companion.getClass();
            // The message stacks three strings on separate lines, and the title reuses the first
            // of them.
            String message = MainNavigationController.Companion.getInstance().getString(R.string.no_access) + "\n"
                    + MainNavigationController.Companion.getInstance().getString(R.string.logged_on_different_device) + "\n"
                    + MainNavigationController.Companion.getInstance().getString(R.string.login_again);
            String title = MainNavigationController.Companion.getInstance().getString(R.string.no_access);
            Intrinsics.checkNotNullExpressionValue(title, "MainNavigationController\u2026tring(R.string.no_access)");
            ResetNoAccessFlag onOk = ResetNoAccessFlag.INSTANCE;
            new ConfirmDialogFragment(top, message, title, 1, onOk, null, 96);
        }

    }

}
