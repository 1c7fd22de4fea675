/*
 * Forwards address edits typed by the user to the view model. onTextChanged checks that the
 * address field is focused, then posts an AddressTask holding the view model and the new text to
 * the main looper. Text set from code while the field is unfocused, such as by setAddressText, is
 * not forwarded.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import app.ui.actions.AddressTask;

public final class AddressWatcher implements TextWatcher {
    public final EditKeyFragment fragment;

    public AddressWatcher(EditKeyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // The field is assigned in onCreateView before this watcher is attached, so this check
        // only fails if the watcher is used on its own.
        if (fragment.addressKeyEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressKeyEditText");
            throw null;
        }
        // only edits typed by the user are forwarded
        if (fragment.addressKeyEditText.isFocused()) {
            EditKeyViewModel vm = fragment.viewModel;

            if (vm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            String address = String.valueOf(text);
            // Posting runs the task after the current text-change dispatch has finished, not
            // inside it.
            new Handler(Looper.getMainLooper()).post(new AddressTask(1, vm, address));
        }
    }
}
