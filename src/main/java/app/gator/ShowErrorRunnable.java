/*
 * Main-looper task that shows a failed connection result. It uses the DeviceStatus message as the
 * dialog text and the error string as the title, with ClearAction as the callback. A null result
 * makes checkNotNull throw NullPointerException before any dialog is built.
 */
package app.gator;

import com.dravador.gator_gate.R;

import app.alert.ConfirmDialogFragment;
import device.gator.DeviceStatus;
import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorRunnable implements Runnable {
    public final AddGatorFragment owner;
    public final DeviceStatus result;

    public ShowErrorRunnable(AddGatorFragment addGatorFragment, DeviceStatus connectResult) {
        this.owner = addGatorFragment;
        this.result = connectResult;
    }

    @Override
    public final void run() {
        AddGatorFragment addGatorFragment = this.owner;
        Intrinsics.checkNotNullParameter(addGatorFragment, "this$0");
        DeviceStatus connectResult = this.result;
        Intrinsics.checkNotNull(connectResult);
        String message = connectResult.getMessage();
        Object companion = ConfirmDialogFragment.Companion;
        String string = addGatorFragment.getString(R.string.error);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error)");
        new ConfirmDialogFragment(addGatorFragment, message, string, 1, ClearAction.instance, null, 96);
    }
}
