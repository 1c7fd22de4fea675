/*
 * Runs on the main looper after a password is entered. It creates the connecting progress dialog,
 * whose cancel callback sets a fresh flag, and a new KeysHost filled from the device: name,
 * password, enabled, and the address stored in username. It then publishes that record, the
 * connecting flag and a ConnectResultHandler through AppState. The handler shares the same flag
 * and dialog, so it can tell whether the user cancelled.
 */
package app.gator;

import android.bluetooth.BluetoothDevice;

import com.dravador.gator_gate.R;

import app.connection.AppState;
import app.model.KeysHost;
import app.ui.progress.ProgressFragment;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectRunnable implements Runnable {
    public final AddGatorFragment owner;
    public final BluetoothDevice device;
    public final String password;

    public ConnectRunnable(AddGatorFragment addGatorFragment, BluetoothDevice bluetoothDevice, String str) {
        this.owner = addGatorFragment;
        this.device = bluetoothDevice;
        this.password = str;
    }

    @Override
    public final void run() {
        AddGatorFragment addGatorFragment = this.owner;
        Intrinsics.checkNotNullParameter(addGatorFragment, "this$0");
        BluetoothDevice device = this.device;
        Intrinsics.checkNotNullParameter(device, "$device");
        String password = this.password;
        Intrinsics.checkNotNullParameter(password, "$password");
        // Starts false; CancelFlagSetter writes it and ConnectResultHandler reads it.
        BooleanRef booleanRef = new BooleanRef();
        String string = addGatorFragment.getString(R.string.str_progress_connecting);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.str_progress_connecting)");
        ProgressFragment progressDialog = new ProgressFragment(addGatorFragment, string, new CancelFlagSetter(booleanRef));
        KeysHost keysHost = new KeysHost();
        String name = device.getName();
        // A device without a name fails this check before anything is published.
        Intrinsics.checkNotNullExpressionValue(name, "device.name");
        keysHost.name = name;
        keysHost.password = password;
        keysHost.enabled = true;
        String address = device.getAddress();
        Intrinsics.checkNotNullExpressionValue(address, "device.address");
        keysHost.username = address;
        ConnectResultHandler connectResultHandler = new ConnectResultHandler(booleanRef, progressDialog, keysHost, addGatorFragment);
        // The connection layer picks up the pending gator and reports back through the handler.
        AppState.currentDevice = keysHost;
        AppState.connecting = true;
        AppState.statusCallback = connectResultHandler;
    }
}
