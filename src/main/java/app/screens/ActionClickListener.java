/*
 * One click listener class serves three screens. The int action chosen at construction picks the
 * branch and the type the host fragment is cast to. Action 0 closes a ChangePasswordFragment.
 * Action 1 opens a contact picker from a KeyDetailTask once READ_CONTACTS is held. Any other value
 * runs a ConfirmDialogFragment's cancel callback and then closes it. Pairing an action with the
 * wrong fragment type fails with ClassCastException at click time.
 */
package app.screens;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.alert.ConfirmDialogFragment;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import bluetooth.BaseFragment;

import com.dravador.gator_gate.ui.main.MainNavigationController;

import app.sendkey.KeyDetailTask;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final BaseFragment host;

    public ActionClickListener(BaseFragment fragment, int action) {
        this.action = action;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        BaseFragment baseFragment = this.host;
        switch (i) {
            case 0:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) baseFragment;
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                changePasswordFragment.dismiss();
                return;
            case 1:
                KeyDetailTask keyDetailTask = (KeyDetailTask) baseFragment;
                int defaultInt = KeyDetailTask.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(keyDetailTask, "this$0");
                boolean isPermissionGranted;
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held.
                // Any other value means it is missing, so a request is issued with the task's
                // requestCode and the picker is not opened on this click.
                if (ContextCompat.checkSelfPermission(keyDetailTask.requireContext(), "android.permission.READ_CONTACTS") != 0
                        && ContextCompat.checkSelfPermission(keyDetailTask.requireContext(), "android.permission.READ_CONTACTS") != 0) {
                    MainNavigationController controller = MainNavigationController.Companion.getInstance();
                    String[] permissions = {"android.permission.READ_CONTACTS"};
                    // The request goes through the shared navigation controller activity, so its
                    // result is delivered to that activity, not to this listener.
                    ActivityCompat.requestPermissions(controller, permissions, keyDetailTask.requestCode);
                    isPermissionGranted = false;
                } else {
                    isPermissionGranted = true;
                }
                if (isPermissionGranted) {
                    Intent intent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
                    // Restricting the type to phone rows makes the picker list phone entries
                    // rather than whole contacts. The chosen row comes back through
                    // contactPickerLauncher's result callback.
                    intent.setType("vnd.android.cursor.dir/phone_v2");
                    keyDetailTask.contactPickerLauncher.launch(intent);
                    return;
                }
                return;
            default:
                ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment) baseFragment;
                ConfirmDialogFragment.Companion companion = ConfirmDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(confirmDialogFragment, "this$0");
                kotlin.jvm.functions.Function0<Unit> callback = confirmDialogFragment.onCancelClick;
                // onCancelClick must be set before the click. A null callback throws here, and the
                // dialog is then not dismissed.
                Intrinsics.checkNotNull(callback);
                callback.invoke();
                confirmDialogFragment.dismiss();
                return;
        }
    }
}
