/*
 * Main-thread runnable with two branches chosen by action. Action 0 shows a DeviceStatus message
 * as an error on a ChangePasswordFragment; this is how PasswordStatusCallback reports a failed
 * password change. Any other action calls a three-argument completion with only the ApiError set.
 */
package app.screens;

import kotlin.jvm.internal.Intrinsics;
import device.gator.DeviceStatus;

import kotlin.jvm.functions.Function3;

import app.keys.remote.ApiError;

public final class StatusRunnable implements Runnable {
    public final int action;
    public final Object first;
    public final Object second;

    public StatusRunnable(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.first;
                DeviceStatus deviceStatus = (DeviceStatus) this.second;
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                Intrinsics.checkNotNullParameter(deviceStatus, "$status");
                // The text comes straight from the status, so its wording is what the user sees in
                // the error dialog.
                String message = deviceStatus.getMessage();
                int defaultCode = ChangePasswordFragment.DEFAULT_CODE;
                changePasswordFragment.showError(message);
                return;
            default:
                Function3 completion = (Function3) this.first;
                ApiError apiError = (ApiError) this.second;
                Intrinsics.checkNotNullParameter(completion, "$completion");
                // The first two arguments are always null on this path, so the completion gets
                // only the ApiError, which may itself be null.
                completion.invoke(null, null, apiError);
                return;
        }
    }
}
