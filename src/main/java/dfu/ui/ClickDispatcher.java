/*
 * Click listener that routes a click to one of five handlers by type code, casting target to
 * match. Type 0 closes the firmware update screen, type 1 asks to confirm deleting a key, type 2
 * resets a swiped key row, type 3 dismisses a SettingsFragment2, and any other type reassigns a
 * SelectCellFragment's current cell. A mismatched target fails with ClassCastException on click.
 */
package dfu.ui;

import android.view.View;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.keys.KeysFragment;
import com.dravador.gator_gate.ui.main.MainNavigationController;

import app.alert.ConfirmDialogFragment;
import app.devicelist.SettingsFragment2;
import app.keys.KeyDeleteAction;
import app.keys.KeyListAdapter;
import app.keys.KeyListAdapter2;
import app.keys.NoOpAction;
import app.model.KeyData;
import app.ui.SelectCellFragment;
import bluetooth.BaseFragment;

import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * 0 to 3 are explicit; any other value reaches the SelectCellFragment branch.
     */
    public final int type;
    public final Object target;

    public ClickDispatcher(final int _type, final Object _target) {
        type = _type;
        target = _target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                final DfuFragment fragment = (DfuFragment) target;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Undoes the progress registration made in DfuFragment.onActivityCreated, against
                // the same context, before the fragment is dismissed, so the service stops calling
                // into it.
                DfuServiceListenerHelper.unregisterProgressListener(MainNavigationController.Companion.getInstance(), fragment.progressListener);
                fragment.dismiss();
                break;
            }

            case 1: {
                final KeyListAdapter2.KeysDialogFragment dialog = (KeyListAdapter2.KeysDialogFragment) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Restores the dialog's main view before the confirm dialog opens.
                dialog.resetMainView();
                KeyData key = dialog.key;
                // Reading key before it was set throws UninitializedPropertyAccessException here,
                // so KeyDeleteAction never receives null.
                if (key == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("key");
                }

                // The dialog's owning fragment must be a KeysFragment, since the strings and
                // KeyDeleteAction are bound to it.
                KeysFragment fragment = (KeysFragment)dialog.fragment;
                Object companion = ConfirmDialogFragment.Companion;
                String message = fragment.getString(R.string.str_are_you_sure_delete_key);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.str_are_you_sure_delete_key)");
                String title = fragment.getString(R.string.strWarning);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.strWarning)");
                KeyDeleteAction onOkAction = new KeyDeleteAction(fragment, key);
                NoOpAction onCancelAction = NoOpAction.INSTANCE;
                // Only a confirm runs KeyDeleteAction with the captured key; cancel runs
                // NoOpAction.INSTANCE.
                new ConfirmDialogFragment(fragment, message, title, 1, onOkAction, onCancelAction, 64);
                break;
            }

            case 2: {
                final KeyListAdapter.KeyViewHolder holder = (KeyListAdapter.KeyViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.resetSwipe();
                break;
            }

            case 3: {
                final BaseFragment fragment = (SettingsFragment2) target;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                break;
            }
            default: {
                final SelectCellFragment fragment = (SelectCellFragment) target;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Reassigns the fragment's current cell, passing -1 as the second argument.
                fragment.assignCell(fragment.cell, -1);
                break;
            }
        }
    }
}
