/*
 * Keeps the app's stack of open screens and decides what the back action closes. BaseFragment
 * pushes itself onto screens when it is created and removes itself in dismiss and removeFromStack.
 * Entries are read from the end with getFromEnd(screens, 1). popScreen looks first at the last
 * fragment in the activity's fragment manager and then at screens, and dismissAll clears screens
 * down to the PhoneNumberFragment.
 */
package bluetooth;

import androidx.fragment.app.Fragment;

import app.alert.ConfirmDialogFragment;
import app.keyrecovery.ConnectingScreen;
import app.login.phone.PhoneNumberFragment;
import app.qrcode.QrCodeFragment;
import app.ui.LoadFragment;
import auth.AuthScreen;
import settings.SettingsFragment2;
import com.dravador.gator_gate.ui.main.MainNavigationController;
import profile.ProfileFragment;
import util.ErrorCodeTable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ScreenStack {
    public static final ArrayList screens = new ArrayList<>();

    /**
     * Returns true only when the end entry is a PhoneNumberFragment or AuthScreen, leaving that
     * case to the caller; every other case is handled here and returns false. onEmptyCallback runs
     * only when screens is empty and no loading or confirm fragment is on top.
     */
    public static final boolean popScreen(Function0<Unit> onEmptyCallback) {
        MainNavigationController.Companion.getClass();
        List<Fragment> fragments = MainNavigationController.Companion.getInstance().getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "MainNavigationController\u2026FragmentManager.fragments");
        Object obj = CollectionsKt.lastOrNull(fragments);
        if (obj instanceof LoadFragment) {
            ((LoadFragment) obj).dismiss();
            return false;
        } else if (obj instanceof ConfirmDialogFragment) {
            ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment) obj;
            Function0<Unit> function0 = confirmDialogFragment.onCancelClick;
            if (function0 != null) {
                function0.invoke();
            } else {
                confirmDialogFragment.onOkClick.invoke();
                if (confirmDialogFragment.cancelable) {
                    return false;
                }
            }

            confirmDialogFragment.dismiss();
            return false;
        } else if (screens.isEmpty()) {
            onEmptyCallback.invoke();
            return false;
        } else if (screens.size() > 0) {
            if (!(ErrorCodeTable.getFromEnd(screens, 1) instanceof PhoneNumberFragment) && !(ErrorCodeTable.getFromEnd(screens, 1) instanceof AuthScreen)) {
                ((BaseFragment) ErrorCodeTable.getFromEnd(screens, 1)).dismiss();

                // After the end screen is dismissed, any QrCodeFragment, SettingsFragment2 or
                // ConnectingScreen now at the end is removed without animation. This repeats until
                // another type or an empty list is reached. dismiss removes the list entry before
                // anything else, so each check sees the new end entry.
                while (true) {
                    if ((screens.size() <= 0 || !(ErrorCodeTable.getFromEnd(screens, 1) instanceof QrCodeFragment)) &&
                        (screens.size() <= 0 || !(ErrorCodeTable.getFromEnd(screens, 1) instanceof SettingsFragment2)) &&
                        (screens.size() <= 0 || !(ErrorCodeTable.getFromEnd(screens, 1) instanceof ConnectingScreen))) {
                        return false;
                    }

                    ((BaseFragment) ErrorCodeTable.getFromEnd(screens, 1)).removeFromStack();
                }
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Removes screens from the end until it has removed a PhoneNumberFragment; right after that,
     * an AuthScreen and then a ProfileFragment are removed too if they come next in that order.
     */
    public static final void dismissAll() {
        boolean again;

        do {
            again = false;
            if (screens.size() > 0 && ErrorCodeTable.getFromEnd(screens, 1) instanceof PhoneNumberFragment) {
                ((BaseFragment) ErrorCodeTable.getFromEnd(screens, 1)).removeFromStack();
                if (screens.size() > 0 && ErrorCodeTable.getFromEnd(screens, 1) instanceof AuthScreen) {
                    ((BaseFragment) ErrorCodeTable.getFromEnd(screens, 1)).removeFromStack();
                }

                if (screens.size() > 0 && ErrorCodeTable.getFromEnd(screens, 1) instanceof ProfileFragment) {
                    ((BaseFragment) ErrorCodeTable.getFromEnd(screens, 1)).removeFromStack();
                }
            } else {
                ((BaseFragment) ErrorCodeTable.getFromEnd(screens, 1)).removeFromStack();
                again = true;
            }
        } while (again);

    }
}
