/*
 * Handles the device's reply to the encrypted write started by FrameTransferAction. A reply counts
 * as success only when the status is Success, a result frame is present and its result field
 * equals 1. Any other reply shows the status message as an error through the main navigation
 * controller and leaves the fragment open. On success it closes the progress dialog, runs the
 * fragment's onDone callback if one is set, and dismisses the fragment.
 */
package sync;

import app.alert.ConfirmDialogFragment;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OperationResultHandler extends Lambda implements Function2 {
    public final ControlButtonsFragment owner;

    public OperationResultHandler(ControlButtonsFragment owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        DeviceStatus status = (DeviceStatus) o;
        ResultFrame frame = (ResultFrame) o2;
        // The status must be non-null, while a null frame is allowed and counts as failure. For
        // example, Success with result 0 still takes the error branch.
        Intrinsics.checkNotNullParameter(status, "status");
        if (status != DeviceStatus.Success || frame == null || frame.result != 1) {
            MainNavigationController navigation = MainNavigationController.Companion.getInstance();
            navigation.showError(status.getMessage());
        } else {

            MainNavigationController navigation = MainNavigationController.Companion.getInstance();
            String title = status.getMessage();
            navigation.progressDialog.dismiss();

            Object companion = ConfirmDialogFragment.Companion;
            String successText = navigation.getString(R.string.success);
            Intrinsics.checkNotNullExpressionValue(successText, "getString(R.string.success)");
            new ConfirmDialogFragment(null, title, successText, 2, NoOpAction.instance, null, 64);

            // onDone is optional. When it is null it is skipped, and the fragment is still
            // dismissed afterwards.
            Function0<Unit> onDone = owner.onDone;
            if (onDone != null) onDone.invoke();
            owner.dismiss();
        }
        return Unit.INSTANCE;
    }
}
