/*
 * A ViewModel that only checks that the ControlFragment it receives is not null; it keeps no
 * reference to it and holds no state.
 */
package app.ui2;

import androidx.lifecycle.ViewModel;

import com.dravador.gator_gate.ui.control.ControlFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ControlViewModel extends ViewModel {

    public ControlViewModel(ControlFragment controlFragment) {
        Intrinsics.checkNotNullParameter(controlFragment, "fragment");
    }
}
