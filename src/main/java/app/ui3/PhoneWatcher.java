/*
 * Keeps viewModel.phoneNumber equal to the text of the phone field, including text set from code
 * in onMapReady.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.text.TextWatcher;

public final class PhoneWatcher implements TextWatcher {
    public final EditKeyFragment fragment;
    public PhoneWatcher(EditKeyFragment fragment) {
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
        // The view model exists before this watcher is attached in onCreateView, so the
        // uninitialized check only guards use outside that flow.
        EditKeyViewModel vm = fragment.viewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        vm.phoneNumber = String.valueOf(text);
    }
}
