package app.rename;

import kotlin.Unit;

import android.os.Handler;
import android.os.Looper;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Callback invoked with the device status and result of the rename request.
 */
public final class StatusCallback extends Lambda implements Function2 {
    public final RenameFragment fragment;
    public final String newNameString;

    public StatusCallback(RenameFragment fragment, String newNameString) {
        super(2);
        this.fragment = fragment;
        this.newNameString = newNameString;
    }

    /**
     * Both outcomes are posted to the main looper, so the fragment is touched only on the UI
     * thread, whatever thread calls this.
     */
    @Override
    public final Object invoke(Object statusObject, Object resultObject) {
        DeviceStatus status = (DeviceStatus) statusObject;
        ResultFrame result = (ResultFrame) resultObject;
        // Only a non-null result with code 1 counts as success. A null result or any other code
        // shows the status message instead.
        if (result != null && result.result == 1) {
            // If successses Rename locally the new name
            new Handler(Looper.getMainLooper()).post(new RenameTask(fragment, newNameString));
        } else {
            // Otherwise, show a error message with the status.
            new Handler(Looper.getMainLooper()).post(new ShowStatusTask(fragment, status));
        }
        return Unit.INSTANCE;
    }
}
