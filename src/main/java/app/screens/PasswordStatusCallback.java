/*
 * Two-argument Kotlin function that receives the device's reply to a password change. A result
 * frame with result 1 posts ResultRunnable action 0, which saves the password and closes the
 * screen. A null frame or any other result posts StatusRunnable action 0, which shows the status
 * message as an error. Both are posted to the main looper so the fragment is touched on the UI
 * thread.
 */
package app.screens;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.os.Handler;
import android.os.Looper;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;

public final class PasswordStatusCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final ChangePasswordFragment owner;
    public final String password;


    public PasswordStatusCallback(ChangePasswordFragment fragment, String str) {
        super(2);
        this.owner = fragment;
        this.password = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeviceStatus status = (DeviceStatus) obj;
        ResultFrame resultFrame = (ResultFrame) obj2;
        Intrinsics.checkNotNullParameter(status, "status");
        ChangePasswordFragment changePasswordFragment = this.owner;
        if (resultFrame == null || resultFrame.result != 1) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new StatusRunnable(0, changePasswordFragment, status));
        } else {
            new Handler(Looper.getMainLooper()).post(new ResultRunnable(0, this.password, changePasswordFragment));
        }
        return Unit.INSTANCE;
    }
}
