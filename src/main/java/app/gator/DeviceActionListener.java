/*
 * Click listener shared by several screens. The constructor stores an action number and a target,
 * and onClick casts the target to the type that action expects. Action 0 forwards a device row tap
 * to the holder's callback, and 1 closes the offer screen and opens a DeviceListFragment. Action 2
 * switches DfuFragment into its uploading display, and 3 and 4 open EditKeyFragment for a key or a
 * user profile. Any other number assigns a cell. A number paired with a target of another type
 * fails with ClassCastException.
 */
package app.gator;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.keys.KeysFragment;

import app.keys.KeyListAdapter.KeyViewHolder;
import app.keys.KeyListAdapter2.KeysDialogFragment;
import app.keys.RefreshKeysAction;
import app.keys.RefreshKeysListener;
import app.model.KeyData;
import app.model.UserProfile;
import app.devicelist.DeviceListFragment;
import app.ui.SelectCellFragment;
import app.ui2.OfferAddGatorFragment;
import app.ui3.EditKeyFragment;
import dfu.ui.DfuFragment;
import dfu.ui.ActionRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceActionListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public DeviceActionListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        Object obj = this.target;
        switch (i) {
            case 0:
                AddGatorFragment.DeviceAdapter.DeviceViewHolder holder = (AddGatorFragment.DeviceAdapter.DeviceViewHolder) obj;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Set by onBindViewHolder; an unbound holder reaches the unset-property exception
                // below.
                BluetoothDevice bluetoothDevice = holder.device;
                if (bluetoothDevice != null) {
                    holder.onClick.invoke(bluetoothDevice);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("device");
                    throw null;
                }
            case 1:
                OfferAddGatorFragment this$0 = (OfferAddGatorFragment) obj;
                int i2 = OfferAddGatorFragment.MODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
                new DeviceListFragment(this$0.callFrom);
                return;
            case 2:
                DfuFragment this$02 = (DfuFragment) obj;
                int i3 = DfuFragment.PROGRESS_LIMIT;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the back button is hidden but
                // keeps its layout space while progress, status and message are shown.
                this$02.getProgressView().setVisibility(0);
                this$02.getStatusView().setVisibility(0);
                this$02.getStatusView().setText((CharSequence) null);
                this$02.getMessageView().setText(R.string.str_dfu_uploading);
                this$02.getMessageView().setVisibility(0);
                View view2 = this$02.backButton;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBackButton");
                    throw null;
                }
                view2.setVisibility(4);
                this$02.setBusy(false);
                // Posting runs ActionRunnable action 0 after this click handler has returned and
                // the view changes above are applied.
                new Handler(Looper.getMainLooper()).post(new ActionRunnable(0, this$02));
                return;
            case 3:
                KeysDialogFragment this$03 = (KeysDialogFragment) obj;
                int i4 = KeysDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The row is reset before the key is checked, so it resets even when the check
                // then throws.
                this$03.resetMainView();
                KeyData keyData = this$03.key;
                if (keyData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("key");
                    throw null;
                }
                KeysFragment keysFragment = this$03.fragment;
                keysFragment.getClass();
                // The key goes in the second slot and null in the third; action 4 is the mirror
                // image.
                new EditKeyFragment(keysFragment, keyData, null, new RefreshKeysAction(keysFragment));
                return;
            case 4:
                KeyViewHolder holder2 = (KeyViewHolder) obj;
                int i5 = KeyViewHolder.INITIAL_OFFSET;
                Intrinsics.checkNotNullParameter(holder2, "this$0");
                holder2.resetSwipe();
                UserProfile userProfile = holder2.key;
                if (userProfile == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("key");
                    throw null;
                }
                KeysFragment keysFragment2 = holder2.fragment;
                keysFragment2.getClass();
                // The profile goes in the third slot, with RefreshKeysListener as the refresh
                // callback.
                new EditKeyFragment(keysFragment2, null, userProfile, new RefreshKeysListener(keysFragment2));
                return;
            default:
                SelectCellFragment this$04 = (SelectCellFragment) obj;
                int i6 = SelectCellFragment.DEFAULT_ROW;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // Every action number other than 0 to 4 lands here; the value 2 is passed to
                // assignCell as is.
                this$04.assignCell(this$04.cell, 2);
                return;
        }
    }
}
