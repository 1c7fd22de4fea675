/*
 * Posted on the main looper by StatusCallback when the rename fails; shows the status message in
 * the fragment's error dialog.
 */
package app.rename;

import device.gator.DeviceStatus;

/**
 * Displays the error dialog with the device status message.
 */
public final class ShowStatusTask implements Runnable {
    public final RenameFragment fragment;
    public final DeviceStatus status;

    public ShowStatusTask(RenameFragment fragment, DeviceStatus status) {
        this.fragment = fragment;
        this.status = status;
    }

    @Override
    public final void run() {
        fragment.showError(status.getMessage());
    }
}
