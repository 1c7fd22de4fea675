/*
 * Handles the reply to the keyless read started by FrameTransferAction. Only a Success status with
 * a non-null frame whose result is 1 leads to any work, which is a UiUpdateRunnable holding that
 * frame and the fragment. Any other reply is ignored without a message.
 */
package sync;

import android.os.Handler;
import android.os.Looper;

import app.keyrecovery.UiUpdateRunnable;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostStatusHandler extends Lambda implements Function2 {
    public final ControlButtonsFragment owner;

    @Override
    public Object invoke(Object deviceStatus, Object resultFrame) {
        DeviceStatus status = (DeviceStatus) deviceStatus;
        ResultFrame resultFrame2 = (ResultFrame) resultFrame;
        Intrinsics.checkNotNullParameter(status, "status");
        if (status == DeviceStatus.Success && resultFrame2 != null && resultFrame2.result == 1) {
            // Posting to the main looper runs the UI update on the main thread, whichever thread
            // delivered the reply.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new UiUpdateRunnable(3, resultFrame2, this.owner));
        }
        return Unit.INSTANCE;
    }

    public PostStatusHandler(ControlButtonsFragment controlButtonsFragment) {
        super(2);
        this.owner = controlButtonsFragment;
    }
}
