/*
 * Sends a click to one of six fragment actions, chosen by the type code given at construction.
 * Codes 0 to 4 each have their own branch, and any other value falls to the LoadFragment branch.
 * Each branch casts the target to the class its code expects, so a mismatch throws
 * ClassCastException. Each branch then checks that the target is not null before it cancels,
 * dismisses, changes the key type or opens a date picker.
 */
package app.gator;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.keys.KeyAddTask;
import app.ui.LoadFragment;
import app.ui.actions.CopyStartFragment;
import profile.DateSetCallback;
import profile.ProfileFragment;
import sync.ControlButtonsFragment;

public final class DialogButtonClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick and stays fixed for the listener's life.
     */
    public final int type;
    /**
     * The fragment the action works on; its runtime class must match the type code.
     */
    public final androidx.fragment.app.Fragment target;

    public DialogButtonClickListener(int type, androidx.fragment.app.Fragment o) {
        this.type = type;
        target = o;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                // Cancel path: the cancel callback runs first, and the dialog is dismissed after
                // it.
                PasswordDialogFragment dialog = (PasswordDialogFragment) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.onCancel.invoke();
                dialog.dismiss();
                break;
            case 1:
                CopyStartFragment startFragment = (CopyStartFragment) target;
                int i = CopyStartFragment.initialAttempts;
                Intrinsics.checkNotNullParameter(startFragment, "this$0");
                // Same handler that FragmentClickListener code 1 calls, but with key type 2
                // instead of 1.
                startFragment.selectKeyType(2);
                break;
            case 2:
                KeyAddTask keyAddTask = (KeyAddTask) target;
                int j = KeyAddTask.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(keyAddTask, "this$0");
                keyAddTask.dismiss();
                break;
            case 3:
                ProfileFragment profileFragment = (ProfileFragment) target;
                int k = ProfileFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // The date picker gets a DateSetCallback bound to the profile fragment. It is
                // shown on the parent fragment manager under the tag "DateDialogFragment".
                ProfileFragment.DateDialogFragment dialogFragment = new ProfileFragment.DateDialogFragment(new DateSetCallback(profileFragment));
                dialogFragment.show(profileFragment.getParentFragmentManager(), "DateDialogFragment");
                break;
            case 4:
                ControlButtonsFragment fragment =  (ControlButtonsFragment) target;
                int m = ControlButtonsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                break;
            default:
                // Default branch: every type outside 0 to 4 lands here, so the target must be a
                // LoadFragment.
                LoadFragment loadFragment = (LoadFragment) target;
                int l = LoadFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(loadFragment, "this$0");
                loadFragment.removeSelf();
        }
    }
}
