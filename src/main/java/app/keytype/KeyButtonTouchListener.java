package app.keytype;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;

import app.connection.AppState;
import app.connection.KeyManager;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.model.KeyData;

import device.gator.DeviceStatus;

/**
 * Drives the check-key button: press sends a key, release or cancel resets the controller timer.
 */
public final class KeyButtonTouchListener implements android.view.View.OnTouchListener {
    public final CheckGeneratedKeyFragment fragment;

    public KeyButtonTouchListener(CheckGeneratedKeyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        java.lang.Integer actionType;
        boolean result;
        CheckGeneratedKeyFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (event != null) {
            actionType = java.lang.Integer.valueOf(event.getAction());
        } else {
            actionType = null;
        }
        final KeyManager bluetoothControllerInstance = fragment.bluetoothController;
        // Action 0 is ACTION_DOWN; the key is sent only on the initial press.
        if (actionType != null && actionType.intValue() == 0) {
            DeviceStatus communicationStatus = AppState.checkAdapterStatus();
            // Adapter errors are shown but do not stop the connection check below.
            if (communicationStatus == DeviceStatus.ErrorBluetoothAdapterDisabled || communicationStatus == DeviceStatus.ErrorBluetoothAdapterNotFound) {
                MainNavigationController.Companion.getInstance().showError(communicationStatus.getMessage());
            }
            if (AppState.hasActiveDevice()) {
                Function2 statusFunction;
                KeyData key;
                // When an expected key exists it is sent with a callback that ignores replies;
                // otherwise the generated key is sent and the reply may replace it.
                if (fragment.expectedKey != null) {
                    statusFunction = NoOpStatusCallback.INSTANCE;
                    key = fragment.expectedKey;
                } else {
                    key = fragment.generatedKey;
                    statusFunction = new KeyStatusCallback(fragment);
                }
                bluetoothControllerInstance.sendCommand(key, statusFunction);
            } else {
                // With no connection nothing is sent and the user sees an error instead.
                String errorMessage = fragment.getText(R.string.error_no_connected_gator).toString();
                final MainNavigationController mainNavigationControllerHost = MainNavigationController.Companion.getInstance();
                mainNavigationControllerHost.showError(errorMessage);
            }
        } else {
            // Actions 1, 4 and 3 are UP, OUTSIDE and CANCEL; only these reset the timer, all
            // others go straight to the view.
            if (!(actionType != null && actionType.intValue() == 1) && !(actionType != null && actionType.intValue() == 4)) {
                if (!(actionType != null && actionType.intValue() == 3)) {
                    result = view.onTouchEvent(event);
                    return result;
                }
            }
            bluetoothControllerInstance.resetTimer();
        }
        // The view's own handling still runs so the button shows its pressed state.
        result = view.onTouchEvent(event);
        return result;
    }
}
