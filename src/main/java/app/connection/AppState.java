/*
 * Holds the app-wide static state for the Bluetooth link (the active BluetoothController, the
 * cached Vibrator and the scan, connect, pause and vibration flags) and the static helpers that
 * act through it. Each helper copies `connection` into a local first and does nothing, or returns
 * a fallback, when it is null. The frame-sending helpers build a frame with
 * BluetoothController.buildFrame, log its text under the controller's logTag, and send it with a
 * handler that receives the reply. hasActiveDevice combines Realm's KeysHost records with the
 * controller's GATT connections, and getDeviceIndex depends on it. The `vibrator` and `vibrating`
 * fields are shared with StartVibrationTask and VibrationStopTask.
 */
package app.connection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;

import com.dravador.gator_gate.ui.main.MainNavigationController;

import app.model.KeysHost;
import bluetooth.AbortNotificationHandler;
import bluetooth.BluetoothController;
import bluetooth.DeviceSettingsCallback;
import bluetooth.GattConnection;
import device.gator.DeviceStatus;
import device.gator.Frame;
import device.gator.ResultFrame;
import io.realm.Realm;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.Iterator;

public final class AppState {
    public static KeysHost currentDevice = null;
    public static boolean paused = false;
    public static boolean scanning = false;
    public static boolean connecting = false;
    /**
     * Filled lazily from the "vibrator" system service by StartVibrationTask or VibrationStopTask.
     */
    public static Vibrator vibrator = null;
    public static kotlin.jvm.functions.Function2<? super DeviceStatus, ? super KeysHost, Unit> statusCallback = null;
    public static BluetoothController connection = null;
    /**
     * StartVibrationTask sets this just before it starts a vibration, and VibrationStopTask clears
     * it when it cancels one, so a stop cancels only a vibration this code began.
     */
    public static boolean vibrating = false;

    /**
     * Stops vibration and then, if the controller is ready, sends frame code 16 with
     * AbortNotificationHandler as the reply handler.
     */
    public static void abortFrame() {
        // The stop is posted to the main looper before the readiness check, so it runs even when
        // no frame can be sent.
        new Handler(Looper.getMainLooper()).post(new VibrationStopTask(0));
        BluetoothController connection1 = connection;
        // NoOpStatusCallback discards whatever status checkReady reports, so a controller that is
        // not ready simply skips the send.
        if (connection1 != null && connection1.checkReady(NoOpStatusCallback.INSTANCE)) {
            // the last argument marks which optional parameters take their defaults
            Frame frame = BluetoothController.buildFrame(connection1, 16, null, null, 6);
            String message = "abort: frame: " + frame.text;
            Log.i(connection1.logTag, message);
            connection1.sendFrame(frame, 16, new AbortNotificationHandler(connection1));
        }
    }

    /**
     * The same ErrorBluetoothAdapterDisabled result covers both a missing controller and a
     * switched-off adapter. ErrorBluetoothAdapterNotFound is returned only when a controller
     * exists but the system has no default adapter.
     */
    public static DeviceStatus checkAdapterStatus() {
        BluetoothController connection = AppState.connection;
        DeviceStatus status = DeviceStatus.ErrorBluetoothAdapterDisabled;
        if (connection == null) {
            return status;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter is stored on the controller as a side effect, even when it is null.
        connection.adapter = adapter;
        if (adapter == null) {
            return DeviceStatus.ErrorBluetoothAdapterNotFound;
        }
        if (adapter.isEnabled()) {
            return DeviceStatus.BluetoothAdapterEnabled;
        }
        return status;
    }

    /**
     * Example: flags 0x06, mask 0x04, expected 0x04 gives 0x06 & 0x04 = 4, which is true; with
     * expected 0 the same call gives false. The byte is sign-extended, but masking keeps only the
     * requested bits.
     */
    public static boolean matchesFlags(byte flags, int mask, int expected) {
        return (flags & mask) == expected;
    }

    /**
     * Sends frame code 23 with an optional 4-byte payload and passes the Long that
     * DeviceSettingsCallback produces to `callback`. With no GATT the callback gets null at once;
     * with no controller it is never called.
     */
    public static void setDeviceSettings(Long value, final kotlin.jvm.functions.Function1 callback) {
        final class SettingsValueCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public SettingsValueCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object settingsValue) {
                Long settings = (Long) settingsValue;
                callback.invoke(settings);
                return Unit.INSTANCE;
            }
        }
        SettingsValueCallback wrapped = new SettingsValueCallback();
        BluetoothController connection1 = connection;
        if (connection1 != null) {
            if (connection1.getGatt() == null) {
                wrapped.invoke(null);
                return;
            }
            byte[] bytes = null;
            if (value != null) {
                long value1 = value.longValue();
                // Big-endian low 32 bits: 0x01020304 becomes {1, 2, 3, 4}. Bits above 31 are
                // dropped.
                bytes = new byte[]{(byte) (int) (value1 >> 24), (byte) (int) (value1 >> 16), (byte) (int) (value1 >> 8), (byte) (int) value1};
            }
            // A null value sends the frame with a null payload instead of a hex string.
            Frame frame = BluetoothController.buildFrame(connection1, 23, bytes != null ? BluetoothController.toHexString(bytes) : null, null, 4);
            Log.i(connection1.logTag, "deviceSettings: frame: " + frame.text);
            connection1.sendFrame(frame, 23, new DeviceSettingsCallback(connection1, wrapped));
        }
    }

    /**
     * Returns the controller's selectedIndex, or -1 unless permissions are granted, a controller
     * exists and hasActiveDevice is true. Short-circuiting means the Realm query in
     * hasActiveDevice runs only after the cheaper checks pass.
     */
    public static int getDeviceIndex() {
        MainNavigationController.NavigationCompanion navigationcompanion = MainNavigationController.Companion;
        navigationcompanion.getClass();
        if (MainNavigationController.NavigationCompanion.getInstance().hasBluetoothPermissions() && connection != null && hasActiveDevice()) {
            BluetoothController connection1 = connection;
            Intrinsics.checkNotNull(connection1);
            return connection1.selectedIndex;
        }
        return -1;
    }

    /**
     * Picks the first enabled KeysHost in Realm and returns true only when the controller's most
     * recent GattConnection is to a device whose address equals that host's username and is marked
     * authorised.
     */
    public static boolean hasActiveDevice() {
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        RealmResults results = realm.where(KeysHost.class).findAll();
        Iterator iterator = results.iterator();
        Object found = null;
        while (true) {
            if (!iterator.hasNext()) {
                // With no enabled host, `found` ends as null and the result is false.
                found = null;
                break;
            }
            found = iterator.next();
            KeysHost device = (KeysHost) found;
            if (device.isEnabled()) {
                break;
            }
        }
        KeysHost selectedDevice = (KeysHost) found;
        boolean status = false;
        if (selectedDevice != null) {
            BluetoothController controller = connection;
            int active = 0;
            if (controller != null) {
                String id = selectedDevice.getUsername();
                // Throws if the enabled host has a null username.
                Intrinsics.checkNotNullParameter(id, "id");
                ArrayList connections = controller.gattConnections;
                boolean matches = false;
                // Only the last entry of gattConnections is compared; earlier connections never
                // count, and an empty list gives false.
                if (connections.size() > 0 && Intrinsics.areEqual(id, ((GattConnection) connections.get(connections.size() - 1)).device.getAddress()) && ((GattConnection) connections.get(connections.size() - 1)).authorised) {
                    matches = true;
                }
                if (matches == true) {
                    active = 1;
                }
            }
            status = active == 1;
        }
        return status;
    }

    /**
     * Requests the device version and forwards each reported status and result to `callback`.
     * Nothing is sent, and the callback is never called, when there is no controller.
     */
    public static void observeStatus(final kotlin.jvm.functions.Function2 callback) {
        final class StatusLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            public StatusLambda() {
                super(2);
            }

            @Override
            public final Object invoke(Object statusValue, Object resultValue) {
                DeviceStatus status = (DeviceStatus) statusValue;
                ResultFrame result = (ResultFrame) resultValue;
                // Throws if the controller reports a null status; a null result is passed on as
                // is.
                Intrinsics.checkNotNullParameter(status, "status");
                callback.invoke(status, result);
                return Unit.INSTANCE;
            }
        }
        BluetoothController connection1 = connection;
        if (connection1 != null) {
            connection1.requestVersion(new StatusLambda());
        }
    }
}
