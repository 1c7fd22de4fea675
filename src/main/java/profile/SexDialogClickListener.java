/*
 * Turns a tap in the sex picker's list into a Gender and its API code, hands both to the dialog's
 * onSexSelected callback, then dismisses the dialog.
 */
package profile;

import android.content.DialogInterface;

import app.model.Gender;

public final class SexDialogClickListener implements DialogInterface.OnClickListener {
    public final ProfileFragment.SexDialogFragment sexDialog;

    public SexDialogClickListener(final ProfileFragment.SexDialogFragment sexDialog) {
        this.sexDialog = sexDialog;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int sexselected) {
        final ProfileFragment.SexDialogFragment sexDialog = this.sexDialog;
        // Item 0 is Woman, item 1 is Man
        if (sexselected != 0) {
            // Any index other than 0 or 1 reports nothing, but the dialog is still dismissed
            // below.
            if (sexselected == 1) {
                final Gender gender = Gender.Man;
                final String code = gender.apiCode();
                sexDialog.onSexSelected.invoke(gender, code);
            }
        }
        else {
            final Gender gender = Gender.Woman;
            final String code = gender.apiCode();
            sexDialog.onSexSelected.invoke(gender, code);
        }
        dialogInterface.dismiss();
    }
}
