/*
 * Runs a command-and-reply exchange with a BLE device over the most recent GATT connection.
 * buildFrame turns a frame type and an optional hex payload into a length-prefixed byte frame.
 * sendFrame hands that frame to a coroutine on the main dispatcher, together with the frame type
 * whose reply it should wait for. A handler for each command parses the reply with parseResponse
 * and reports a DeviceStatus and a ResultFrame. Every public command first calls checkReady, which
 * reports any failure through the same completion and returns false, so the caller stops there.
 */
package bluetooth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import app.connection.ListenerHub;
import device.gator.DeviceStatus;
import device.gator.Frame;
import device.gator.FrameCodes;
import device.gator.ResultFrame;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Arrays;

public final class BluetoothController extends Thread {

    public BluetoothAdapter adapter;

    public BleScanCallback scanCallback;
    public final String logTag = "BluetoothController";
    /**
     * Connections in order of addition; the last entry is the one that getGatt, getCharacteristic
     * and checkReady use, and disconnectAll empties the list.
     */
    public final ArrayList<GattConnection> gattConnections = new ArrayList<>();

    /**
     * Listeners here receive AuthState.DISCONNECTED from disconnectAll; BleScanCallback also hands
     * this store to FiringDeviceJob for each device found in a batch scan.
     */
    public final ListenerHub stateStore = new ListenerHub();
    public int selectedIndex = -1;
    // cached responses, indexed by command
    public final ArrayList<byte[]> responses = CollectionsKt.arrayListOf(new byte[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null});
    public int sequence = 1;

    /**
     * Applies the mask before delegating. Bit 2 drops dataString and bit 4 drops
     * dataStringAppendValue, so mask 6 builds a frame with no payload (as connect and
     * requestVersion do) and mask 4 keeps only dataString.
     */
    public static Frame buildFrame(BluetoothController controller, int frameType, String dataString, Integer dataStringAppendValue, int mask) {
        if ((mask & 2) != 0) {
            dataString = null;
        }
        if ((mask & 4) != 0) {
            dataStringAppendValue = null;
        }
        return controller.buildFrame(frameType, dataString, dataStringAppendValue);
    }

    /**
     * Two characters make one byte, so "0A1F" gives {0x0A, 0x1F}. An odd length or a non-hex
     * character throws IllegalArgumentException, and "" gives an empty array.
     */
    public static byte[] hexToBytes(String str) {
        if (!(str.length() % 2 != 1)) {
            throw new IllegalArgumentException("Invalid hexadecimal String supplied.".toString());
        }
        byte[] bytes = new byte[str.length() / 2];
        int next;
        for (int i = 0; i < str.length(); i = next) {
            int index = i / 2;
            next = i + 2;
            String pair = str.substring(i, next);
            Intrinsics.checkNotNullExpressionValue(pair, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            bytes[index] = (byte) ((hexDigitValue(pair.charAt(0)) << 4) + hexDigitValue(pair.charAt(1)));
        }
        return bytes;
    }

    /**
     * Uses Character.digit with radix 16, but throws IllegalArgumentException where that call
     * would return -1.
     */
    public static int hexDigitValue(char c) {
        int digit = Character.digit(c, 16);
        if (!(digit != -1)) {
            String message = "Invalid Hexadecimal Character: " + c;
            throw new IllegalArgumentException(message.toString());
        }
        return digit;
    }

    /**
     * Writes two uppercase characters per byte. A negative byte such as -1 comes out as "FF",
     * because %X formats Byte values as unsigned.
     */
    public static String toHexString(byte[] bytes) {
        int length = bytes.length;
        String str = "";
        for (int i = 0; i < length; i++) {
            String formatted = String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(bytes[i])}, 1));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
            str = str + formatted;
        }
        return str;
    }

    /**
     * The frame is [length, 0, frameType - 1] followed by the payload: the optional value as two
     * lowercase hex digits, then dataString. The length byte counts the three header bytes plus
     * the payload. For connect (type 9, no payload) it is 1 + 0 + 0 + 2 = 3, giving {3, 0, 8}; for
     * setUserAccess(true) (type 20, "01") it is 4, giving {4, 0, 19, 1}.
     */
    public final Frame buildFrame(int frameType, String dataString, Integer dataStringAppendValue) {
        String append8HexString = "";
        String dataString2 = dataString == null ? "" : dataString;
        if (dataStringAppendValue != null) {
            append8HexString = String.format("%02x", Arrays.copyOf(new Object[]{dataStringAppendValue}, 1));
            Intrinsics.checkNotNullExpressionValue(append8HexString, "format(format, *args)");
        }
        String frameString = append8HexString.concat(dataString2);
        Object[] args = new Object[1];
        // A frameType of 0 throws NullPointerException here; any other type is sent as frameType -
        // 1.
        if (frameType == 0) {
            throw null;
        }
        args[0] = frameType - 1;
        String frameTypeString = String.format("%02x", Arrays.copyOf(args, 1));
        Intrinsics.checkNotNullExpressionValue(frameTypeString, "format(format, *args)");
        int nSendDataLen = frameTypeString.length() / 2 + append8HexString.length() / 2 + dataString2.length() / 2 + 2;
        // The combined string must be hex of even length, or hexToBytes throws
        // IllegalArgumentException.
        byte[] dataBytes = hexToBytes(frameString);
        byte[] sendBytes = ArraysKt.plus(new byte[]{(byte) nSendDataLen, 0, (byte) (frameType - 1)}, dataBytes);
        String frameHex = toHexString(sendBytes);
        // the frame content may carry the authorization key, so only its size is logged
        Log.i(this.logTag, "frame: " + sendBytes.length + " bytes");
        return new Frame(frameHex, sendBytes);
    }

    /**
     * Returns the GATT of the last connection, or null when there is no connection.
     */
    public final BluetoothGatt getGatt() {
        BluetoothGatt bluetoothGatt = null;
        if (this.gattConnections.size() > 0) {
            bluetoothGatt = this.gattConnections.get(this.gattConnections.size() - 1).gatt;
        }
        return bluetoothGatt;
    }

    /**
     * Returns at once; SendFrameTask runs on the main dispatcher with waitResponse, and completion
     * receives the raw reply bytes. The callers shown pass the same frame type they built the
     * frame with.
     */
    public final void sendFrame(Frame frame, int waitResponse, kotlin.jvm.functions.Function1<? super byte[], Unit> completion) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendFrameTask(this, waitResponse, frame, completion, null));
    }

    public final BluetoothGattCharacteristic getCharacteristic() {
        BluetoothGattCharacteristic bluetoothGattCharacteristic = null;
        if (this.gattConnections.size() > 0) {
            bluetoothGattCharacteristic = this.gattConnections.get(this.gattConnections.size() - 1).characteristic;
        }
        return bluetoothGattCharacteristic;
    }

    /**
     * After the device answers the first frame, the password's length and UTF-8 bytes go into the
     * key derivation. The completion also receives a checkReady failure.
     */
    public final void connect(final String password, final kotlin.jvm.functions.Function2<? super DeviceStatus, ? super ResultFrame, Unit> completion) {
        Intrinsics.checkNotNullParameter(password, "szPassword");
        Intrinsics.checkNotNullParameter(completion, "completion");
        if (!checkReady(completion)) {
            return;
        }
        // First round: type 9 with no payload, that is {3, 0, 8}.
        Frame connectFrame = buildFrame(this, 9, null, null, 6);
        Log.i(this.logTag, "connect: frame: " + connectFrame.data + ", " + connectFrame.text);
        final kotlin.jvm.internal.Ref.ObjectRef<byte[]> authKey = new kotlin.jvm.internal.Ref.ObjectRef<>();
        final class ConnectResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            ConnectResponseHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                byte[] it = (byte[]) o;
                Intrinsics.checkNotNullParameter(it, "it");
                BluetoothController controller = BluetoothController.this;
                String hexString = BluetoothController.toHexString(it);
                ResultFrame response = controller.parseResponse(it);
                if (response.result == 1) {
                    Log.i(controller.logTag, "connect notification: " + hexString);
                    // Bytes 4 and 5 hold the challenge, so a reply shorter than 6 bytes is
                    // reported as ErrorAuth with result set to 6.
                    if (it.length < 6) {
                        response.result = 6;
                        completion.invoke(DeviceStatus.ErrorAuth, response);
                        return Unit.INSTANCE;
                    }
                    byte[] challenge = {it[4], it[5]};
                    byte[] passwordBytes = password.getBytes(kotlin.text.Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(passwordBytes, "this as java.lang.String).getBytes(charset)");
                    byte[] key = d1.f_2.m(password.length(), challenge, passwordBytes);
                    authKey.element = key;
                    // Only a 16-byte key is sent; a key of any other length ends in ErrorAuth with
                    // result 6.
                    if (key.length == 16) {
                        String keyHex = BluetoothController.toHexString(key);
                        AuthCallback authorizationHandler = new AuthCallback(controller, completion);
                        // The connection state is checked again before the second round, and a
                        // failure goes to authorizationHandler rather than straight to completion.
                        if (controller.checkReady(authorizationHandler)) {
                            // Second round: type 9 again, now carrying the key as hex. The length
                            // is 1 + 0 + 16 + 2 = 19, so the frame is {19, 0, 8} followed by the
                            // 16 key bytes.
                            Frame authFrame = buildFrame(controller, 9, keyHex, null, 4);
                            Log.i(controller.logTag, "authorization: frame: " + authFrame.data.length + " bytes");
                            controller.sendFrame(authFrame, 9, new AuthSentCallback(controller, authorizationHandler));
                        }
                    } else {
                        response.result = 6;
                        completion.invoke(DeviceStatus.ErrorAuth, response);
                    }
                } else {
                    // Any first-round result other than 1 is mapped straight to a status and ends
                    // the exchange.
                    completion.invoke(DeviceStatus.Companion.fromFrame(response), response);
                }
                return Unit.INSTANCE;
            }
        }
        sendFrame(connectFrame, 9, new ConnectResponseHandler());
    }

    /**
     * Disconnects and closes each connection, clears its references and removes it, which leaves
     * gattConnections empty.
     */
    public final void disconnectAll() {
        // iterate over a copy because entries are removed inside the loop
        for (GattConnection gattConnection : new ArrayList<>(this.gattConnections)) {
            BluetoothGatt bluetoothGatt = gattConnection.gatt;
            Intrinsics.checkNotNull(bluetoothGatt);
            bluetoothGatt.disconnect();
            BluetoothGatt bluetoothGatt2 = gattConnection.gatt;
            Intrinsics.checkNotNull(bluetoothGatt2);
            bluetoothGatt2.close();
            gattConnection.gatt = null;
            gattConnection.characteristic = null;
            gattConnection.notifyCharacteristic = null;
            this.gattConnections.remove(gattConnection);
            // Read before the flags are cleared, so DISCONNECTED is sent once for each connection
            // that was connected or connecting, and not for idle ones.
            boolean wasActive = gattConnection.connected || gattConnection.connecting;
            gattConnection.connected = false;
            gattConnection.connecting = false;
            if (wasActive) {
                this.stateStore.notifyListeners(AuthState.DISCONNECTED);
            }
        }
    }

    /**
     * Passes only when the last connection has a GATT, a characteristic and a notify
     * characteristic. Otherwise completion gets ErrorGattIsNull or ErrorCharacteristic with an
     * error ResultFrame, and the method returns false.
     */
    public final boolean checkReady(kotlin.jvm.functions.Function2<? super DeviceStatus, ? super ResultFrame, Unit> completion) {
        DeviceStatus status;
        ResultFrame response;
        if (getGatt() == null) {
            status = DeviceStatus.ErrorGattIsNull;
            response = new ResultFrame("error", 1, 20);
        } else if (getCharacteristic() == null) {
            status = DeviceStatus.ErrorCharacteristic;
            response = new ResultFrame("error", 1, 20);
        } else if (this.gattConnections.size() > 0) {
            GattConnection gattConnection = this.gattConnections.get(this.gattConnections.size() - 1);
            if (gattConnection.notifyCharacteristic != null) {
                return true;
            }
            status = DeviceStatus.ErrorCharacteristic;
            response = new ResultFrame("error", 1, 20);
        } else {
            status = DeviceStatus.ErrorCharacteristic;
            response = new ResultFrame("error", 1, 20);
        }
        completion.invoke(status, response);
        return false;
    }

    /**
     * Byte 0 is read as the size, byte 2 as the command index and byte 3 as the result-code index.
     * Bytes from index 4 onward become the value as uppercase hex, so a trailing 0x2A yields "2A".
     */
    public final ResultFrame parseResponse(byte[] bytes) {
        // A short reply yields an error frame rather than an index exception.
        if (bytes == null || bytes.length < 4) {
            return new ResultFrame("error", 1, 6);
        }
        int commandIndex = bytes[2];
        int resultCodeIndex = bytes[3];
        // Bytes are signed, so an index byte above 0x7F reads as negative and is rejected here
        // along with too-large indexes.
        if (commandIndex < 0 || commandIndex >= androidx.databinding.a_2._values().length
                || resultCodeIndex < 0 || resultCodeIndex >= FrameCodes._values().length) {
            return new ResultFrame("error", 1, 6);
        }
        byte size = bytes[0];
        int command = androidx.databinding.a_2._values()[bytes[2]];
        int resultCode = FrameCodes._values()[bytes[3]];
        int length = bytes.length;
        String value = "";
        for (int i = 4; i < length; i++) {
            String formatted = String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(bytes[i])}, 1));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
            value = value + formatted;
        }
        String message = "size: " + ((int) size) + ", command: " + androidx.databinding.a_2.e(command) + ", value: " + bytes + ", " + value;
        Log.i(this.logTag, message);
        return new ResultFrame(value, command, resultCode);
    }

    public final void setUserAccess(boolean allow, final kotlin.jvm.functions.Function2<? super DeviceStatus, ? super ResultFrame, Unit> completion) {
        if (!checkReady(completion)) {
            return;
        }
        // Type 20 carries one payload byte, 01 to allow and 00 to deny: {4, 0, 19, 1} or {4, 0,
        // 19, 0}.
        Frame frame = buildFrame(this, 20, allow ? "01" : "00", null, 4);
        String str = "setUserAccess: frame: " + frame.text;
        Log.i(this.logTag, str);
        final class UserAccessResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            UserAccessResponseHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                byte[] it = (byte[]) o;
                Intrinsics.checkNotNullParameter(it, "it");
                BluetoothController controller = BluetoothController.this;
                ResultFrame response = controller.parseResponse(it);
                String message = "setUserAccess notification: " + response;
                Log.i(controller.logTag, message);
                DeviceStatus status = DeviceStatus.Companion.fromFrame(response);
                completion.invoke(status, response);
                return Unit.INSTANCE;
            }
        }
        sendFrame(frame, 20, new UserAccessResponseHandler());
    }

    public final void requestVersion(final kotlin.jvm.functions.Function2<? super DeviceStatus, ? super ResultFrame, Unit> completion) {
        if (!checkReady(completion)) {
            return;
        }
        // reuse a cached successful version response
        byte[] cachedResponse = this.responses.get(12);
        // A cached reply that does not map to Success is ignored, and a fresh request is sent
        // instead.
        if (cachedResponse != null) {
            ResultFrame response = parseResponse(cachedResponse);
            if (DeviceStatus.Companion.fromFrame(response) == DeviceStatus.Success) {
                completion.invoke(DeviceStatus.Companion.fromFrame(response), response);
                return;
            }
        }
        // Type 13 goes out with command byte 12, the same slot read from responses above; the
        // frame is {3, 0, 12}.
        Frame frame = buildFrame(this, 13, null, null, 6);
        Log.i(this.logTag, "version: frame: " + frame.text);
        final class VersionResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            VersionResponseHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                byte[] it = (byte[]) o;
                Intrinsics.checkNotNullParameter(it, "it");
                BluetoothController controller = BluetoothController.this;
                ResultFrame response = controller.parseResponse(it);
                String message = "version notification: " + response;
                Log.i(controller.logTag, message);
                DeviceStatus status = DeviceStatus.Companion.fromFrame(response);
                completion.invoke(status, response);
                return Unit.INSTANCE;
            }
        }
        sendFrame(frame, 13, new VersionResponseHandler());
    }
}
