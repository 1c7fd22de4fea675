/*
 * Receives the password entered in the dialog for one tapped device. It posts a ConnectRunnable
 * carrying the fragment, that device and the password to the main looper, so connection setup
 * starts after the current callback returns.
 */
package app.gator;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordHandler extends Lambda implements Function1 {
    public final AddGatorFragment owner;
    public final BluetoothDevice device;

    public PasswordHandler(AddGatorFragment addGatorFragment, BluetoothDevice bluetoothDevice) {
        super(1);
        this.owner = addGatorFragment;
        this.device = bluetoothDevice;
    }

    @Override
    public final Object invoke(Object p1) {
        String password = (String) p1;
        Intrinsics.checkNotNullParameter(password, "password");
        new Handler(Looper.getMainLooper()).post(new ConnectRunnable(this.owner, this.device, password));
        return Unit.INSTANCE;
    }
}
