package app.gator;

import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class PasswordTextWatcher implements TextWatcher {

    public final PasswordDialogFragment dialog;

    public PasswordTextWatcher(PasswordDialogFragment dialog) {
        this.dialog = dialog;
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Android passes the number of characters just inserted as i3. OK is enabled only when this
     * text is not empty, while the stored password follows every change.
     */
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        PasswordDialogFragment dialog = this.dialog;
        View okButton = dialog.okButton;
        if (okButton != null) {
            okButton.setEnabled(charSequence.length() != 0);
            dialog.password = String.valueOf(charSequence);
            return;
        }
        // okButton must have been set by E() before typing starts; otherwise this path ends in an
        // exception.
        Intrinsics.throwUninitializedPropertyAccessException("okButton");
        throw null;
    }
}
