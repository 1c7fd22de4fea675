/*
 * Five more callbacks share this class, picked by classId: 0 reports a failed key save, 1 stops a
 * KeysFragment refresh, 2 repeats ViewActionRunnable's auth-error case, 3 requests Bluetooth and
 * closes the location dialog on MainNavigationController, and 4 builds a ConfirmDialogFragment
 * with the success text for a SubscriptionFragment. KeyLoadHandler posts it with 0 when the
 * returned key's user id does not match.
 */
package app.ui3;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.alert.ConfirmDialogFragment;
import bluetooth.BaseFragment;
import app.keyrecovery.KeyRecoveryViewModel;
import app.main.ResultNotifyAction;
import app.subscription.SubscriptionFragment;
import app.subscription.VoidSupplier;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.keys.KeysFragment;
import com.dravador.gator_gate.ui.main.MainNavigationController;

import kotlin.jvm.internal.Intrinsics;

// Runs one of several UI update callbacks on the target object; classId selects which one.
public final class ViewUpdateRunnable implements Runnable {
    /**
     * Must agree with target's type; a value outside 0 to 4 makes run() do nothing, as the switch
     * has no default.
     */
    public final int classId;
    public final Object target;

    public ViewUpdateRunnable(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    // java.lang.Runnable
    public final void run() {
        int classId = this.classId;
        Object target = this.target;
        switch (classId) {
            case 0:
                EditKeyViewModel editKeyViewModel = (EditKeyViewModel) target;
                Intrinsics.checkNotNullParameter(editKeyViewModel, "this$0");
                EditKeyFragment editKeyFragment = editKeyViewModel.fragment;
                // Failure counterpart of ViewActionRunnable case 0: shows a generic error instead
                // of success and closes the same locationHelper view.
                editKeyFragment.showError(editKeyFragment.getString(R.string.error_something_went_wrong));
                editKeyFragment.locationHelper.dismiss();
                return;
            case 1:
                KeysFragment keysFragment = (KeysFragment) target;
                Intrinsics.checkNotNullParameter(keysFragment, "this$0");
                SwipeRefreshLayout swipeRefreshLayout = keysFragment.swipeRefreshLayout;
                // A fragment without the layout is left alone.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                return;
            case 2:
                // Same steps as ViewActionRunnable case 1.
                KeyRecoveryViewModel keyRecoveryViewModel = (KeyRecoveryViewModel) target;
                Intrinsics.checkNotNullParameter(keyRecoveryViewModel, "this$0");
                BaseFragment loadingDialog = keyRecoveryViewModel.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                keyRecoveryViewModel.fragment.showErrorMessage(R.string.error_auth);
                return;
            case 3:
                MainNavigationController mainNavigationController = (MainNavigationController) target;
                MainNavigationController.NavigationCompanion companion = MainNavigationController.Companion;
                Intrinsics.checkNotNullParameter(mainNavigationController, "this$0");
                // Bluetooth is only requested when permissions are already granted; the location
                // dialog below is handled either way.
                if (mainNavigationController.hasBluetoothPermissions()) {
                    mainNavigationController.ensureBluetoothEnabled(new ResultNotifyAction(mainNavigationController));
                }
                BaseFragment locationDialog = mainNavigationController.locationDialog;
                if (locationDialog != null) {
                    locationDialog.dismiss();
                    // Clearing the field after dismiss makes a later run skip the dialog rather
                    // than dismiss it again.
                    mainNavigationController.locationDialog = null;
                    return;
                }
                return;
            case 4:
                Fragment subscriptionFragment = (SubscriptionFragment) target;
                Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                String success = subscriptionFragment.getString(R.string.success);
                // Throws if getString returned null.
                Intrinsics.checkNotNullExpressionValue(success, "getString(R.string.success)");
                Object dialogCompanion = ConfirmDialogFragment.Companion;
                new ConfirmDialogFragment(null, success, subscriptionFragment.getString(R.string.purchase), 2, VoidSupplier.INSTANCE, null, 96);
                return;
        }
    }
}
