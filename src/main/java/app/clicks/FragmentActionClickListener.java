/*
 * Routes clicks on a Fragment target by kind. Kinds 0 and 1 send a dialog action through
 * KeyLimitGuard for a KeyChoiceFragment or a KeysFragment, and every other kind dismisses a
 * KeyDetailTask.
 */
package app.clicks;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dravador.gator_gate.ui.keys.KeysFragment;

import bluetooth.BaseFragment;
import bluetooth.KeyLimitGuard;
import app.keys.ShowDialogAction;
import app.sendkey.KeyDetailTask;

public final class FragmentActionClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Cast per kind in onClick, so a target of the wrong Fragment subclass fails with
     * ClassCastException when clicked, not when the listener is built.
     */
    public final Fragment target;

    public FragmentActionClickListener(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Fragment target = this.target;
        switch (kind) {
            case 0: {
                KeyChoiceFragment dialog = (KeyChoiceFragment) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Same guarded pattern as the other key-choice listeners, but with the third
                // dialog opener; the guard wraps the dialog itself.
                new KeyLimitGuard(dialog).checkKeyLimit(new OpenThirdDialogFunction(dialog));
                return;
            }
            case 1: {
                KeysFragment fragment = (KeysFragment) target;
                int marker = KeysFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The guard is built for this KeysFragment and given a ShowDialogAction bound to
                // it; no dialog is shown directly here.
                new KeyLimitGuard(fragment).checkKeyLimit(new ShowDialogAction(fragment));
                return;
            }
            default: {
                BaseFragment fragment = (KeyDetailTask) target;
                int marker = KeyDetailTask.INIT_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
            }
        }
    }
}
