/*
 * Sends a click on a BaseFragment to one of four actions chosen by type code. Code 0 confirms the
 * password dialog, 1 selects key type 1, 2 posts a scan task to the main thread, and any other
 * code dismisses an info page. Each branch casts the target to the class its code expects.
 */
package app.gator;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.main.BluetoothScanTask;
import app.settings.ui.AppInfoPage;
import app.ui.actions.CopyStartFragment;
import bluetooth.BaseFragment;
import profile.ProfileFragment;

public final class FragmentClickListener implements View.OnClickListener {

    public final int type;
    public final BaseFragment target;

    public FragmentClickListener(BaseFragment dialog, int type) {
        this.type = type;
        target = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                // Reads the password that PasswordTextWatcher keeps current, passes it to the
                // confirm callback, and only then dismisses.
                PasswordDialogFragment dialog = (PasswordDialogFragment) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                String password = dialog.password;
                dialog.onPasswordEntered.invoke(password);
                dialog.dismiss();
                break;
            case 1:
                CopyStartFragment startFragment = (CopyStartFragment) target;
                int i = CopyStartFragment.initialAttempts;
                Intrinsics.checkNotNullParameter(startFragment, "this$0");
                startFragment.selectKeyType(1);
                break;
            case 2:
                ProfileFragment profileFragment = (ProfileFragment) target;
                int m  = ProfileFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // The task is posted to the main looper rather than run inline, so it runs after
                // this click handler has returned.
                new Handler(Looper.getMainLooper()).post(new BluetoothScanTask(1, profileFragment));
                break;
            default:
                // Every code other than 0 to 2 expects an AppInfoPage here.
                AppInfoPage infoPage = (AppInfoPage) target;
                int k = AppInfoPage.pageIndex;
                Intrinsics.checkNotNullParameter(infoPage, "this$0");
                infoPage.dismiss();
        }
    }
}
