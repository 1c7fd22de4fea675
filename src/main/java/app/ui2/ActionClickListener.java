/*
 * Routes a click to one of four screens, chosen by kind, and target must be the type that kind
 * expects or the cast throws ClassCastException. Kind 0 closes an OfferAddGatorFragment. Kind 1
 * resets a key dialog's main view and builds a KeyAddTask for its key. Kind 2 resets a key row's
 * swipe and builds a confirmation dialog that offers to revoke a rented key. Any other kind
 * dismisses a SettingsFragment2.
 */
package app.ui2;

import android.view.View;

import app.alert.ConfirmDialogFragment;
import app.keys.KeyListAdapter2;
import app.keys.KeyAddTask;
import app.keys.KeyListAdapter;
import app.keys.NoOpCallback;
import app.keys.RevokeRentKeyAction;
import app.model.KeyData;
import app.model.UserProfile;
import settings.SettingsFragment2;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.keys.KeysFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, it selects the switch branch and therefore the type that target is
     * cast to.
     */
    public final int kind;
    public final Object target;
    public ActionClickListener(int kind, Object o) {
        this.kind = kind;
        target = o;
    }

    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                OfferAddGatorFragment offerFragment = (OfferAddGatorFragment) target;
                // Fails fast if no target was supplied.
                Intrinsics.checkNotNullParameter(offerFragment, "this$0");
                offerFragment.close();
                break;
            }
            case 1: {
                KeyListAdapter2.KeysDialogFragment dialog = (KeyListAdapter2.KeysDialogFragment) target;
                int i = KeyListAdapter2.KeysDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The dialog's main view is reset before the key is read, so the view is restored
                // even when the key turns out to be unset.
                dialog.resetMainView();
                KeyData keyData = dialog.key;
                // The key must be assigned before the click arrives; otherwise an
                // UninitializedPropertyAccessException is thrown.
                if (keyData != null) {
                    KeysFragment keysFragment = dialog.fragment;
                    // Dereferencing the fragment makes a null fragment fail here rather than
                    // inside the task.
                    keysFragment.getClass();
                    new KeyAddTask(keysFragment, keyData);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("key");
                    throw null;
                }
                break;
            }
            case 2: {
                KeyListAdapter.KeyViewHolder holder = (KeyListAdapter.KeyViewHolder) target;
                int i2 = KeyListAdapter.KeyViewHolder.INITIAL_OFFSET;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The row's swipe is reset first, so the row returns to its normal position
                // whatever happens next.
                holder.resetSwipe();
                UserProfile key = holder.key;
                if (key != null) {
                    KeysFragment keysFragment = holder.fragment;
                    keysFragment.getClass();
                    final Object companion = ConfirmDialogFragment.Companion;
                    // Both strings are looked up through the fragment, so it must still be
                    // attached when the click is handled.
                    String s = keysFragment.getString(R.string.str_delete_rented_warning_description);
                    Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.str_d…nted_warning_description)");
                    String s2 = keysFragment.getString(R.string.strWarning);
                    Intrinsics.checkNotNullExpressionValue(s2, "getString(R.string.strWarning)");
                    RevokeRentKeyAction revokeAction = new RevokeRentKeyAction(keysFragment, key);
                    NoOpCallback noOp = NoOpCallback.INSTANCE;
                    // The warning description and the warning title are passed with two callbacks:
                    // revokeAction, which revokes the rented key for this profile, and a callback
                    // that does nothing.
                    new ConfirmDialogFragment(keysFragment, s, s2, 1, revokeAction, noOp, 64);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("key");
                    throw null;
                }
                break;
            }
            default: {
                SettingsFragment2 settingsFragment = (SettingsFragment2) target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.dismiss();
                return;
            }
        }
    }
}
