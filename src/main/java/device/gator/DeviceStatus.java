/*
 * Status values for the gator device and its Bluetooth link, each mapped to a localized message.
 * fromFrame turns a ResultFrame's result code into a status through FrameCodes.toCode. getMessage
 * picks a string resource for each constant. It looks that resource up with the application
 * context of the MainNavigationController instance.
 */
package device.gator;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;

import kotlin.jvm.internal.Intrinsics;

public enum DeviceStatus {
    Success(0),
    ErrorData(1),
    ErrorBusy(2),
    ErrorDeviceTimeout(3),
    ErrorMemory(4),
    ErrorAuth(5),
    ErrorPass(6),
    ErrorCellData(7),
    ErrorTransmit(8),
    ErrorAbortInProgress(9),
    ErrorNotSupported(10),
    ErrorCharacter(11),
    ErrorUserAbort(12),
    ErrorEmptyData(13),
    ErrorNoisy(14),
    ErrorBusyByUser(15),
    Connected(16),
    ErrorNotConnecting(17),
    BluetoothAdapterEnabled(18),
    ErrorBluetoothAdapterNotFound(19),
    ErrorBluetoothAdapterDisabled(20),
    ErrorScanFailed(21),
    ErrorServicesDiscovered(22),
    NewDeviceFound(23),
    ErrorGattIsNull(24),
    ErrorCharacteristic(25),
    ErrorWriteFrame(26),
    DeviceWarning(27),
    ErrorTimeout(28);

    public static final Companion Companion = new Companion();

    /**
     * The code argument is not stored. Each constant's number equals its ordinal only because the
     * constants are declared in order 0 to 28, and fromFrame relies on this when it indexes
     * values().
     */
    DeviceStatus(int code) {}

    public static final class Companion {
        /**
         * The result goes through FrameCodes.toCode and is used as an index. Codes 0 to 16 land on
         * Success through Connected. Codes 253 to 255 lie beyond the 29 constants, so values()
         * has no entry for them. They, and code 16 (the gator's notify error, which would land on
         * Connected), are reported as ErrorCharacteristic.
         */
        public static DeviceStatus fromFrame(ResultFrame resultFrame) {
            // A result outside 1 to 20 makes toCode throw a NullPointerException before any
            // comparison.
            if (FrameCodes.toCode(resultFrame.result) >= Connected.ordinal()) {
                return ErrorCharacteristic;
            }

            // Example: result 6 gives code 5, which is ordinal 5, ErrorAuth.
            return DeviceStatus.values()[FrameCodes.toCode(resultFrame.result)];
        }
    }

    public final String getMessage() {
        // The fallback is reached only by NewDeviceFound, the one constant without a case below.
        int iRes = R.string.error_something_went_wrong;
        switch (this) {
            case Success:
                iRes = R.string.success;
                break;
            case ErrorData:
                iRes = R.string.error_data;
                break;
            case ErrorBusy:
                iRes = R.string.error_device_is_busy;
                break;
            case ErrorDeviceTimeout:
                iRes = R.string.device_timeout;
                break;
            case ErrorMemory:
                iRes = R.string.error_memory;
                break;
            case ErrorAuth:
                iRes = R.string.error_auth;
                break;
            case ErrorPass:
                iRes = R.string.error_pass;
                break;
            case ErrorCellData:
                iRes = R.string.error_cell_data;
                break;
            case ErrorTransmit:
                iRes = R.string.error_transmit;
                break;
            case ErrorAbortInProgress:
                iRes = R.string.error_abort_in_progress;
                break;
            case ErrorNotSupported:
                iRes = R.string.error_not_support;
                break;
            case ErrorCharacter:
                iRes = R.string.error_character;
                break;
            case ErrorUserAbort:
                iRes = R.string.error_user_cancel_operation;
                break;
            case ErrorEmptyData:
                iRes = R.string.error_empty_data;
                break;
            case ErrorNoisy:
                iRes = R.string.error_noisy;
                break;
            case ErrorBusyByUser:
                iRes = R.string.error_busy_by_user;
                break;
            case Connected:
                iRes = R.string.connected;
                break;
            case ErrorNotConnecting:
                iRes = R.string.error_no_connected_gator;
                break;
            case BluetoothAdapterEnabled:
                iRes = R.string.bluetooth_is_enable;
                break;
            case ErrorBluetoothAdapterNotFound:
                iRes = R.string.bluetooth_not_support;
                break;
            case ErrorBluetoothAdapterDisabled:
                iRes = R.string.bluetooth_is_disabled;
                break;
            case ErrorScanFailed:
                iRes = R.string.error_scan_failed;
                break;
            case ErrorServicesDiscovered:
                iRes = R.string.error_services_discovered;
                break;
            case ErrorGattIsNull:
                iRes = R.string.error_gatt_is_null;
                break;
            case ErrorCharacteristic:
                iRes = R.string.error_characteristic;
                break;
            case ErrorWriteFrame:
                iRes = R.string.error_write_frame;
                break;
            case DeviceWarning:
                iRes = R.string.error_device_warning;
                break;
            case ErrorTimeout:
                iRes = R.string.timeout_connection;
                break;
        }
        return getStringRes(iRes);
    }

    /**
     * Looks the string up on every call rather than caching it. getMessage uses it, and other code
     * can call it too because it is public.
     */
    public static String getStringRes(int i) {
        String string = MainNavigationController.NavigationCompanion.getInstance().getApplicationContext().getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "MainNavigationController…onContext.getString(iRes)");
        return string;
    }
}
