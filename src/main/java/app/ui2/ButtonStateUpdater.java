/*
 * Applies a three-bit button state to the three image buttons of a ControlFragment, using bit 0
 * for button one, bit 1 for button two and bit 2 for button three. For example, state 5 (binary
 * 101) marks buttons one and three active and button two inactive. If the fragment has no view,
 * each setter receives a null button.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageButton;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.control.ControlFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonStateUpdater implements Runnable {
    /**
     * Only the low three bits are read; higher bits are ignored.
     */
    public final byte state;
    public final ControlFragment fragment;


    public ButtonStateUpdater(ControlFragment controlFragment, byte b) {
        this.fragment = controlFragment;
        this.state = b;
    }

    @Override
    public final void run() {
        ControlFragment controlFragment = this.fragment;
        Intrinsics.checkNotNullParameter(controlFragment, "this$0");
        View view = controlFragment.getView();
        ImageButton imageButton = null;
        ImageButton imageButton2 = view != null ? (ImageButton) view.findViewById(R.id.oneImageButton) : null;
        boolean thirdActive = true;
        // each bit of the state marks one of the three buttons as active
        if ((this.state & 1) == 1) {
            int num = ControlFragment.CLASS_INIT;
            controlFragment.setButtonActive(0, imageButton2);
        }
        else {
            ControlFragment.setButtonInactive(controlFragment, 0, imageButton2);
        }
        View view2 = controlFragment.getView();
        ImageButton imageButton3 = view2 != null ? (ImageButton) view2.findViewById(R.id.twoImageButton) : null;
        if ((this.state & 2) == 2) {
            controlFragment.setButtonActive(1, imageButton3);
        } else {
            ControlFragment.setButtonInactive(controlFragment, 1, imageButton3);
        }
        View view3 = controlFragment.getView();
        if (view3 != null) {
            imageButton = (ImageButton) view3.findViewById(R.id.threeImageButton);
        }
        // This is the same test as the two above, written as a flag: a clear bit 2 leaves the
        // third button inactive.
        if ((this.state & 4) != 4) {
            thirdActive = false;
        }
        if (thirdActive) {
            controlFragment.setButtonActive(2, imageButton);
        } else {
            ControlFragment.setButtonInactive(controlFragment, 2, imageButton);
        }
    }
}
