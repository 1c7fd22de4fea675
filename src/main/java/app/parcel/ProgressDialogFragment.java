/*
 * A DialogFragment that returns a dialog placed in its dialog field or, failing that, a lazily
 * built empty AlertDialog. Cancel events are forwarded to an optional listener.
 */
package app.parcel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public final class ProgressDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    @Override // android.app.DialogFragment, android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override // android.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        // Only reached when no dialog was preset.
        setShowsDialog(false);
        // Built once and reused on later calls.
        if (this.alertDialog == null) {
            Activity activity = getActivity();
            // Throws when the fragment is not attached to an activity.
            Preconditions.checkNotNull(activity);
            this.alertDialog = new AlertDialog.Builder(activity).create();
        }
        return this.alertDialog;
    }

    @Override // android.app.DialogFragment
    public final void show(FragmentManager fragmentManager, String tag) {
        // Behaves exactly as the superclass does.
        super.show(fragmentManager, tag);
    }
}
