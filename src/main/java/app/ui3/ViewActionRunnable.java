/*
 * Three callbacks share this class: 0 ends a successful key save for EditKeyViewModel, 1 dismisses
 * a KeyRecoveryViewModel's loading dialog and shows the auth error, and any other value reports an
 * invalid date through a KeyDetailTask. KeyLoadHandler posts it with 0 on the main looper.
 */
package app.ui3;

import bluetooth.BaseFragment;
import app.keyrecovery.KeyRecoveryViewModel;
import app.sendkey.KeyDetailTask;
import com.dravador.gator_gate.R;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several UI callbacks on the target object; classId selects which one.
public final class ViewActionRunnable implements Runnable {
    /**
     * Must agree with target's type, or the cast in run() throws ClassCastException.
     */
    public final int classId;
    public final Object target;

    public ViewActionRunnable(int classId, Object target) {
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
                editKeyFragment.showSuccess();
                // Closes the progress view save() opened with locationHelper.showInContainer().
                editKeyFragment.locationHelper.dismiss();
                return;
            case 1:
                KeyRecoveryViewModel keyRecoveryViewModel = (KeyRecoveryViewModel) target;
                Intrinsics.checkNotNullParameter(keyRecoveryViewModel, "this$0");
                BaseFragment loadingDialog = keyRecoveryViewModel.loadingDialog;
                // The dialog may be absent, so it is dismissed only when set.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                keyRecoveryViewModel.fragment.showErrorMessage(R.string.error_auth);
                return;
            // Every id other than 0 and 1 lands here, treating target as a KeyDetailTask.
            default:
                KeyDetailTask keyDetailTask = (KeyDetailTask) target;
                int defaultValue = KeyDetailTask.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(keyDetailTask, "this$0");
                keyDetailTask.sendKey(keyDetailTask.getText(R.string.error).toString(), keyDetailTask.getString(R.string.invalid_date_format), true);
                return;
        }
    }
}
