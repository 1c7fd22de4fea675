/*
 * Runnable that performs one of four UI updates chosen by the type code, casting target to match.
 * Type 0 refreshes a DfuFragment's device and update state, type 1 hides a key dialog's menu, type
 * 2 reports a key that is not static, and any other type calls a ConnectPrompt's onDone. A target
 * of the wrong class fails with ClassCastException when run.
 */
package dfu.ui;

import android.view.View;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;

import app.connection.AppState;
import app.keys.KeyListAdapter2;
import app.ui.SelectCellFragment;
import bluetooth.BluetoothController;
import bluetooth.ConnectPrompt;
import bluetooth.GattConnection;

import kotlin.jvm.internal.Intrinsics;

public final class UiUpdateRunnable implements Runnable {
    public final int type;
    public final Object target;

    public UiUpdateRunnable(final int _type, final Object _target) {
        type = _type;
        target = _target;
    }


    @Override
    public final void run() {
        switch (type) {

            case 0: {
                final DfuFragment fragment = (DfuFragment) target;
                final BluetoothController connection;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                connection = AppState.connection;
                // Same lookup as in onActivityCreated: the newest GATT connection's device, or
                // null. Each state event re-reads it before checkForUpdate, because the connection
                // may have changed.
                fragment.bluetoothDevice = connection != null && connection.gattConnections.size() > 0 && ((GattConnection) connection.gattConnections.get(connection
                        .gattConnections.size() - 1)).gatt != null ? ((GattConnection) connection.gattConnections.get(connection.gattConnections.size() - 1)).gatt.getDevice() : null;
                fragment.checkForUpdate();
                break;
            }

            case 1: {
                final KeyListAdapter2.KeysDialogFragment dialog = (KeyListAdapter2.KeysDialogFragment) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // INVISIBLE hides the menu but keeps its layout space.
                dialog.menuView.setVisibility(View.INVISIBLE);
                break;
            }

            case 2: {
                final SelectCellFragment fragment = (SelectCellFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MainNavigationController.Companion.getInstance().showError(fragment.getString(R.string.str_erro_key_not_static));
                break;
            }

            default: {
                final ConnectPrompt prompt = (ConnectPrompt) target;

                Intrinsics.checkNotNullParameter(prompt, "this$0");
                // Runs the completion function that the prompt holds.
                prompt.onDone.invoke();
                break;
            }
        }
    }
}
