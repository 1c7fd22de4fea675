/*
 * Sends a click to one of six actions chosen by type code, with the target held as Object so
 * unrelated screens can share the class. Codes 0, 1 and 3 dismiss a fragment. Code 2 flips a key's
 * published flag and refreshes its list row. Code 4 marks the first of three gate buttons as
 * chosen, and any other code starts the status step of a cell selection screen. The cast in each
 * branch decides which target class a code accepts.
 */
package app.gator;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.connection.AppState;
import app.keys.KeyAccessDialog;
import app.keys.KeyListAdapter2;
import app.model.KeyData;
import app.ui.SelectCellFragment;
import app.ui.StatusHandler;
import app.ui.actions.SupportFragment;
import bluetooth.BaseFragment;
import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.keys.KeysFragment;
import dfu.ui.ActionRunnable;
import sync.ControlButtonsFragment;

public final class KeysActionClickListener implements View.OnClickListener {

    public final int type;
    /**
     * Untyped; each branch casts it, so the wrong class for a code throws ClassCastException.
     */
    public final Object target;

    public KeysActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch(type) {
            case 0:
                BaseFragment fragment1 = (AddGatorFragment) target;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                fragment1.dismiss();
                break;
            case 1:
                BaseFragment fragment2 = (SupportFragment) target;
                int m = SupportFragment.defaultState;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.dismiss();
                break;
            case 2:
                KeyListAdapter2.KeysDialogFragment dialog =  (KeyListAdapter2.KeysDialogFragment) target;
                int j = KeyListAdapter2.KeysDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The main view is reset before the key is read. A key that was never set throws
                // an uninitialized-property error, and the flag is not changed.
                dialog.resetMainView();
                KeyData key = dialog.key;
                Integer index = null;
                if (key == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("key");
                    throw null;
                }
                KeysFragment fragment = dialog.fragment;
                KeyListAdapter2 keysAdapter = fragment.keysAdapter;
                if (keysAdapter != null) {
                    // The row position is found before the write. It stays null when the fragment
                    // has no adapter, and indexOf gives -1 when the key is not in the list.
                    index = keysAdapter.keys.indexOf(key);
                }
                // The flag change sits inside a Realm write transaction, because Realm objects can
                // only be changed inside one; begin and commit must stay paired.
                key.getRealm().beginTransaction();
                key.setPublished(!key.isPublished());
                key.getRealm().commitTransaction();
                // Only a real row is refreshed: index 3 calls notifyItemChanged(3), while null or
                // -1 skips the refresh even though the flag was still saved.
                if (index != null && index.intValue() >= 0) {
                    RecyclerView.Adapter adapter = fragment.keysAdapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(index.intValue());
                    }
                }
                break;
            case 3:
                BaseFragment fragment3 = (KeyAccessDialog) target;
                int n = KeyAccessDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                fragment3.dismiss();
                break;
            case 4:
                ControlButtonsFragment fragment4 = (ControlButtonsFragment) target;
                int i = ControlButtonsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                // frame 0 records the first button as chosen. Only the first image then gets its
                // action icon; SupportActionClickListener code 4 does the same with frame 1 and
                // the second button. Image views that are null are skipped.
                fragment4.frame = 0;
                ImageView imageView = fragment4.oneButton;
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_gator_one_button_action);
                }
                ImageView imageView2 = fragment4.twoButton;
                if (imageView2 != null) {
                    imageView2.setImageResource(R.drawable.ic_gator_two_button_normal);
                }
                ImageView imageView3 = fragment4.threeButton;
                if (imageView3 != null) {
                    imageView3.setImageResource(R.drawable.ic_gator_three_button_normal);
                }
                break;
            default:
                SelectCellFragment fragment5 = (SelectCellFragment) target;
                int k = SelectCellFragment.DEFAULT_ROW;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                // With an active device, status is observed through a StatusHandler. Without one,
                // an ActionRunnable with code 2 is posted to the main looper instead.
                if (AppState.hasActiveDevice()) {
                    AppState.observeStatus(new StatusHandler(fragment5));
                } else {
                    new Handler(Looper.getMainLooper()).post(new ActionRunnable(2, fragment5));
                }
                break;
        }
    }
}
