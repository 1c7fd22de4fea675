/*
 * Formats a date-and-time field while the user types by adding the separators of the mask
 * ##/##/#### ##:##. It adds one separator per edit and leaves the text alone while characters are
 * being removed.
 */
package bluetooth;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class DateMaskWatcher implements TextWatcher {
    public final String mask = "##/##/#### ##:##";
    /**
     * Guards against re-entry, because the append or insert below changes the Editable, and that
     * calls afterTextChanged again.
     */
    public boolean updating;
    public boolean deleting;

    public DateMaskWatcher() {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        // Set when an edit replaces more characters than it adds, for example a backspace with
        // count 1 and after 0, so no separator is re-added during deletion.
        this.deleting = count > after;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        if (!this.updating && !this.deleting) {
            this.updating = true;
            int currentLength = editable.length();
            String mask = this.mask;
            if (currentLength < mask.length()) {
                // Example: after typing 12 the length is 2 and mask position 2 is '/', so the text
                // becomes 12/; at length 10 a space is appended.
                if (mask.charAt(currentLength) != '#') {
                    editable.append(mask.charAt(currentLength));
                } else {
                    // a separator just before the typed position is inserted in front of the last char
                    int previous = currentLength - 1;
                    // For 123 the length is 3, mask position 3 is '#' and position 2 is '/', so
                    // '/' goes in at index 2, giving 12/3.
                    if (previous >= 0 && mask.charAt(previous) != '#') {
                        editable.insert(previous, mask, previous, currentLength);
                    }
                }
            }

            this.updating = false;
        }
    }
}
