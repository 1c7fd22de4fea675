/*
 * Dispatches clicks by kind across six cases that share one untyped target. Two cases route a
 * dialog action through KeyLimitGuard, and one queues navigation on the main thread. One toggles
 * an entry-conditions check box and keeps the enter button in step with it, one works on a
 * DeviceListAdapter's fragment, and the default dismisses a ConfirmDialogFragment. Each case reads
 * only the target, so the listener keeps no state beyond kind and target.
 */
package app.clicks;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.keys.KeysFragment;

import bluetooth.BaseFragment;
import bluetooth.KeyLimitGuard;
import app.alert.ConfirmDialogFragment;
import app.qrcode.QrCodeFragment;
import app.keys.ConfirmDialogAction;
import app.keytype.CheckGeneratedKeyFragment;
import app.ui.actions.NavigationTask;
import app.devicelist.DeviceInfoFragment;
import app.devicelist.DeviceListAdapter;

public final class FragmentClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Typed Object because the kinds need unrelated types, fragments and an adapter; each case
     * casts it, so a mismatch fails with ClassCastException on click.
     */
    public final Object target;

    public FragmentClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                KeyChoiceFragment dialog = (KeyChoiceFragment) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Hands the second dialog opener to the key-limit guard instead of opening it
                // directly.
                new KeyLimitGuard(dialog).checkKeyLimit(new OpenSecondDialogFunction(dialog));
                return;
            }
            case 1: {
                KeysFragment fragment = (KeysFragment) target;
                int marker = KeysFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                new KeyLimitGuard(fragment).checkKeyLimit(new ConfirmDialogAction(fragment));
                return;
            }
            case 2: {
                CheckGeneratedKeyFragment fragment = (CheckGeneratedKeyFragment) target;
                int state = CheckGeneratedKeyFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Posting to a Handler on the main looper defers NavigationTask until the current
                // message, this click, has finished, even though clicks already arrive on the main
                // thread.
                new Handler(Looper.getMainLooper()).post(new NavigationTask(fragment, 1));
                return;
            }
            case 3: {
                Fragment fragment = (QrCodeFragment) target;
                int marker = QrCodeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getView returns null when the fragment has no view; then the check box stays
                // null and the click does nothing.
                View rootView = fragment.getView();
                View enterButton = null;
                CompoundButton checkBox;
                if (rootView != null) {
                    checkBox = (CheckBox) rootView.findViewById(R.id.entryConditionsCheckBox);
                } else {
                    checkBox = null;
                }
                // Toggle the conditions box and enable entering only when it is checked
                if (checkBox != null) {
                    // Toggling first means the button reads the new state: an unchecked box
                    // becomes checked and the enter button is enabled, and a second tap unchecks
                    // it and disables the button.
                    checkBox.setChecked(!checkBox.isChecked());
                    // The root view is fetched again rather than reused; if it is gone, the box is
                    // still toggled but the button is left as it was.
                    View currentView = fragment.getView();
                    if (currentView != null) {
                        enterButton = (Button) currentView.findViewById(R.id.enterButton);
                    }
                    if (enterButton != null) {
                        enterButton.setEnabled(checkBox.isChecked());
                    }
                }
                return;
            }
            case 4: {
                DeviceListAdapter panel = (DeviceListAdapter) target;
                Intrinsics.checkNotNullParameter(panel, "this$0");
                new DeviceInfoFragment(panel.fragment);
                return;
            }
            default: {
                BaseFragment fragment = (ConfirmDialogFragment) target;
                ConfirmDialogFragment.Companion companion = ConfirmDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Every kind above 4 or below 0 ends here.
                fragment.dismiss();
                return;
            }
        }
    }
}
