/*
 * Runnable that performs one of four deferred actions chosen by the type code, casting target to
 * the object that action needs. Type 0 starts the firmware upload for a DfuFragment, type 1 hides
 * a key row's menu, type 2 reports a missing device connection, and any other type asks the user,
 * through a confirm dialog, whether to update the device. A target whose class does not match the
 * type fails with ClassCastException when run.
 */
package dfu.ui;

import android.bluetooth.BluetoothDevice;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.dfu.DfuService;
import com.dravador.gator_gate.ui.main.MainNavigationController;

import no.nordicsemi.android.dfu.DfuServiceInitiator;

import app.alert.ConfirmDialogFragment;
import app.keys.KeyListAdapter;
import app.ui.SelectCellFragment;
import bluetooth.ConnectPrompt;
import bluetooth.EmptyAction;
import bluetooth.OpenNavigationAction;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run; 0, 1 and 2 are explicit, and every other value falls to the
     * ConnectPrompt branch.
     */
    public final int type;
    public final Object target;

    public ActionRunnable(final int _type, final Object _target) {
        type = _type;
        target = _target;
    }


    @Override
    public final void run() {
        switch (type) {

            case 0: {
                final DfuFragment fragment = (DfuFragment) target;
                final BluetoothDevice device;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                device = fragment.bluetoothDevice;
                // Throws if no GATT connection supplied a device when the fragment last looked one
                // up, so the upload never starts without an address.
                Intrinsics.checkNotNull(device);
                fragment.setUploadEnabled(false);
                // Stops DfuStateListener from posting UiUpdateRunnable type 0 during the upload,
                // which would re-read the device and rerun checkForUpdate, disabling the button
                // and resetting the device text.
                fragment.unregisterStateListener();
                // Targets the device by its address, carries its name to the service and asks the
                // service to keep the existing bond.
                DfuServiceInitiator starter = new DfuServiceInitiator(device.getAddress()).setDeviceName(device.getName()).setKeepBond(true);
                starter.setZip(R.raw.dfu_04_02_2022_v20f_r);
                starter.setForeground(false);
                // Progress from the service reaches DfuFragment.progressListener, which
                // onActivityCreated registered against the same context.
                starter.start(MainNavigationController.Companion.getInstance(), DfuService.class);
                break;
            }

            case 1: {
                final KeyListAdapter.KeyViewHolder holder = (KeyListAdapter.KeyViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // INVISIBLE hides the menu but keeps its layout space, so the row does not resize.
                holder.menuView.setVisibility(View.INVISIBLE);
                break;
            }

            case 2: {
                final SelectCellFragment fragment = (SelectCellFragment) target;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MainNavigationController.Companion.getInstance().showError(fragment.getString(R.string.device_not_connected));
                break;
            }

            default: {
                final ConnectPrompt prompt = (ConnectPrompt) target;

                Intrinsics.checkNotNullParameter(prompt, "this$0");

                Fragment caller = prompt.activity;
                String title = caller.getString(R.string.update_device);
                Intrinsics.checkNotNullExpressionValue(title, "callFrom.getString(R.string.update_device)");
                String message = caller.getString(R.string.update_device_request);
                Intrinsics.checkNotNullExpressionValue(message, "callFrom.getString(R.string.update_device_request)");
                Fragment fragment = prompt.activity;
                OpenNavigationAction onOkAction = new OpenNavigationAction(fragment);
                EmptyAction onCancelAction = EmptyAction.instance;

                // The constructor takes the message before the title; OK runs OpenNavigationAction
                // on the prompt's fragment, and cancel runs the shared EmptyAction.
                new ConfirmDialogFragment(fragment, message, title, 1, onOkAction, onCancelAction, 64);
                break;
            }
        }
    }
}
