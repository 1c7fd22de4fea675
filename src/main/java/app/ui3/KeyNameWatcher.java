/*
 * Keeps viewModel.keyName equal to the text of the key name field. Every change is copied,
 * including text set from code by setKeyNameText, so the view model always holds the latest name.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.text.TextWatcher;

public final class KeyNameWatcher implements TextWatcher {
    public final EditKeyFragment fragment;
    public KeyNameWatcher(EditKeyFragment fragment) {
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
        // The view model is assigned in onCreateView before this watcher is attached, so in that
        // flow this never throws.
        EditKeyViewModel vm = fragment.viewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        vm.keyName = String.valueOf(text);
    }
}
