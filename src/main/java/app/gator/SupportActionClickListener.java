/*
 * Handles the other button on the screens KeysActionClickListener serves, using the same type
 * codes and target classes. Code 0 creates a purchase fragment, 1 opens the support link through
 * an app chooser, and 2 opens cell selection for a key. Code 3 creates a subscription fragment, 4
 * marks the second gate button as chosen, and any other value assigns the current cell with 0. The
 * target is untyped, so each branch's cast decides which class a code accepts.
 */
package app.gator;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;


import app.keys.KeyAccessDialog;
import app.keys.KeyListAdapter2;
import app.keys.ScrollToPositionCallback;
import app.model.KeyData;
import app.subscription.SubscriptionFragment;
import app.ui.SelectCellFragment;
import app.ui.actions.SupportFragment;
import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.keys.KeysFragment;
import sync.ControlButtonsFragment;

public final class SupportActionClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public SupportActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                AddGatorFragment addGatorFragment = (AddGatorFragment) target;
                Intrinsics.checkNotNullParameter(addGatorFragment, "this$0");
                // Only the constructor runs here; this branch keeps no reference to the new
                // fragment.
                new BuyGatorFragment(addGatorFragment);
                break;
            case 1:
                SupportFragment fragment = (SupportFragment) target;
                int j = SupportFragment.defaultState;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The link comes from a string resource and is opened with a VIEW intent. A
                // chooser titled by support_open_with lets the user pick which app handles it.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.addFlags(268435456);
                intent.setData(Uri.parse(fragment.getString(R.string.support_telegram_link)));
                Intent chooser = Intent.createChooser(intent, fragment.getText(R.string.support_open_with));
                chooser.addFlags(268435456);
                Fragment hostFragment = fragment;
                // A detached fragment fails here with IllegalStateException naming the fragment,
                // before requireContext is reached.
                Object host = hostFragment.getHost();
                if (host == null) {
                    throw new IllegalStateException("Fragment " + hostFragment + " not attached to Activity");
                }
                ContextCompat.startActivity(hostFragment.requireContext(), chooser, null);
                break;
            case 2:
                KeyListAdapter2.KeysDialogFragment dialog = (KeyListAdapter2.KeysDialogFragment) target;
                int i = KeyListAdapter2.KeysDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The main view is reset before the key is read. The key must be set, or an
                // uninitialized-property error is thrown.
                dialog.resetMainView();
                KeyData key = dialog.key;
                if (key != null) {
                    KeysFragment fragment1 = dialog.fragment;
                    KeyListAdapter2 keysAdapter = fragment1.keysAdapter;
                    // The callback is built with the key's current row in the adapter. That row is
                    // null with no adapter, -1 when the key is not listed, and for example 2 for
                    // the third row.
                    new SelectCellFragment(fragment1, key, new ScrollToPositionCallback(keysAdapter != null
                            ? Integer.valueOf(keysAdapter.keys.indexOf(key)) : null, fragment1));
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("key");
                throw null;
            case 3:
                KeyAccessDialog dialog2 = (KeyAccessDialog) target;
                int h = KeyAccessDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                new SubscriptionFragment(dialog2, null);
                break;
            case 4:
                ControlButtonsFragment fragment2 = (ControlButtonsFragment) target;
                int g = ControlButtonsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // frame 1 records the second button as chosen, so only its image gets the action
                // icon. KeysActionClickListener code 4 does the same with frame 0 and the first
                // button.
                fragment2.frame = 1;
                ImageView imageView = fragment2.oneButton;
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_gator_one_button_normal);
                }
                ImageView imageView2 = fragment2.twoButton;
                if (imageView2 != null) {
                    imageView2.setImageResource(R.drawable.ic_gator_two_button_action);
                }
                ImageView imageView3 = fragment2.threeButton;
                if (imageView3 != null) {
                    imageView3.setImageResource(R.drawable.ic_gator_three_button_normal);
                }
                break;
            default:
                SelectCellFragment fragment3 = (SelectCellFragment) target;
                int f = SelectCellFragment.DEFAULT_ROW;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                // Default: every code outside 0 to 4 expects a SelectCellFragment and assigns its
                // current cell with 0.
                fragment3.assignCell(fragment3.cell, 0);
        }
    }
}
