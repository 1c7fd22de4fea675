package app.clicks;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.o_2;

import com.dravador.gator_gate.ui.keys.KeysFragment;

import bluetooth.BaseFragment;
import bluetooth.KeyLimitGuard;
import app.keys.ShowDialogAction;
import keydetail.KeyDetailTask;

/**
 * Shared listener keyed by kind; only kinds 0 and 1 go through the key limit check before acting.
 */
public final class FragmentActionClickListener implements View.OnClickListener {

    public final int kind;
    public final o_2 target;

    public FragmentActionClickListener(int kind, o_2 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        o_2 target = this.target;
        switch (kind) {
            case 0: {
                KeyActionsDialogFragment dialog = (KeyActionsDialogFragment) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                new KeyLimitGuard(dialog).checkKeyLimit(new ThirdOptionAction(dialog));
                return;
            }
            case 1: {
                KeysFragment fragment = (KeysFragment) target;
                int marker = KeysFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                new KeyLimitGuard(fragment).checkKeyLimit(new ShowDialogAction(fragment));
                return;
            }
            // Any kind other than 0 or 1 assumes a KeyDetailTask target.
            default: {
                BaseFragment fragment = (KeyDetailTask) target;
                int marker = KeyDetailTask.INIT_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.f0();
                return;
            }
        }
    }
}
