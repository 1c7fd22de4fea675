/*
 * Stand-in for the gator, the Bluetooth LE gate controller the app talks to. It runs inside a
 * Robolectric test on the shadows of the Bluetooth stack: it advertises the Nordic UART service to
 * the LE scanner, takes the app's GATT connection, and answers every frame the app writes on
 * 6E400002 with a notification on 6E400003, as the device does. It keeps a password, a name,
 * battery, versions, three key cells, the settings word and the user-access flag.
 *
 * Start (the app must hold BLUETOOTH_SCAN / BLUETOOTH_CONNECT / location, granted by the test):
 *   GatorDeviceStandIn gator = GatorDeviceStandIn.start("C0:FF:EE:00:00:01", "Gator", "1234");
 * before the app scans; the app finds it when it scans for the service UUID.
 */
package device.gator;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothStatusCodes;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.databinding.a_2;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public final class GatorDeviceStandIn {
    /** Result bytes on the wire (the app reads byte + 1 as FrameCodes' kind). */
    public static final int OK = 0;
    public static final int ERROR_DATA = 1;
    public static final int ERROR_AUTH = 5;
    public static final int ERROR_PASS = 6;
    public static final int ERROR_CELL_DATA = 7;
    public static final int ERROR_NOT_SUPPORTED = 10;
    public static final int ERROR_EMPTY = 13;
    /** The challenge the app masks a new password with (BluetoothController / set password). */
    public static final byte[] PASSWORD_CHALLENGE = {(byte) 0xAA, 0x55};
    public static final int CELLS = 3;
    public static final int FRAME_SIZE = 40;
    public static final int TIMESTAMP_OFFSET = 32;
    public static final int TYPE_OFFSET = 36;

    public final BluetoothDevice device;
    public String name;
    public String password;
    public int battery = 80;
    /** 2.0 by default, which the app's key write (app.ui.StatusHandler) asks for some key kinds; set 0x0100 for an older gator. */
    public int hardwareVersion = 0x0200;
    public int firmwareVersion = 0x0210;
    public long settings;
    public boolean userAccess;
    /** The keys stored in the gator's three buttons (null = empty). */
    public final byte[][] cells = new byte[CELLS][];
    /** A remote the gator hears over the air (what detect / getDetectedKey report), or null. */
    public byte[] heardKey;
    /** While true the gator answers nothing (the app's request times out). */
    public boolean silent;
    /** Every frame the app wrote, in order. */
    public final List<byte[]> received = new ArrayList<>();
    /** Key being sent over the air (trigger / execute) until an abort; null when idle. */
    public byte[] transmitting;

    private final SecureRandom random = new SecureRandom();
    private BluetoothGatt gatt;
    private GatorGattLink link;
    private BluetoothGattCharacteristic notifyCharacteristic;
    private byte[] challenge;
    private boolean authorised;
    private int heldButtons;

    private GatorDeviceStandIn(BluetoothDevice device, String name, String password) {
        this.device = device;
        this.name = name;
        this.password = password;
    }

    /** Powers the gator on: the phone's adapter is on, and the gator advertises until a scan finds it. */
    public static GatorDeviceStandIn start(String address, String name, String password) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        ShadowBluetoothAdapter shadowAdapter = Shadow.extract(adapter);
        shadowAdapter.setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        GatorDeviceStandIn gator = new GatorDeviceStandIn(device, name, password);
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setName(name);
        shadowDevice.setGattConnectionInterceptor(gator::accept);
        gator.advertise();
        return gator;
    }

    /** Puts the advertisement (service UUID and name) in the air: running and later scans see it. */
    public void advertise() {
        BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        ShadowBluetoothLeScanner shadowScanner = Shadow.extract(scanner);
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(advertisement()), -50, SystemClock.elapsedRealtimeNanos());
        shadowScanner.addScanResult(result);
        for (ShadowBluetoothLeScanner.ScanParams scan : shadowScanner.getActiveScans()) {
            if (scan.scanCallback() != null && matches(scan.scanFilters(), result)) {
                scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }
    }

    public boolean isConnected() {
        return link != null;
    }

    public boolean isAuthorised() {
        return authorised;
    }

    /** Makes the phone's writes fail (true) or work again (false). */
    public void setWriteFails(boolean fail) {
        ShadowBluetoothGatt shadowGatt = Shadow.extract(gatt);
        shadowGatt.setWriteCharacteristicResult(fail ? BluetoothStatusCodes.ERROR_UNKNOWN : BluetoothStatusCodes.SUCCESS);
    }

    /**
     * Holds the buttons given as bits (1, 2, 4 = buttons 0, 1, 2; 0 = all released) and reports it
     * with command 0x15: [held buttons, buttons newly pressed]. Only with user access on; returns
     * whether the notification went out.
     */
    public boolean pressButtons(int bits) {
        int pressed = bits & ~heldButtons;
        heldButtons = bits;
        if (!userAccess) {
            return false;
        }
        return notifyPhone(frame(22, OK, new byte[]{(byte) bits, (byte) pressed}));
    }

    // --- the GATT side ------------------------------------------------------------------------

    private void accept(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadowGatt = Shadow.extract(newGatt);
        BluetoothGattService service = new BluetoothGattService(GattUuids.serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(GattUuids.writeUuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(GattUuids.notifyUuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(GattUuids.configUuid,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        shadowGatt.addDiscoverableService(service);
        shadowGatt.allowCharacteristicNotification(notify);
        this.gatt = newGatt;
        this.notifyCharacteristic = notify;
        this.link = new GatorGattLink(this, shadowGatt.getGattCallback());
        shadowGatt.setGattCallback(this.link);
        // The link comes up after connectGatt has returned, as over the air.
        new Handler(Looper.getMainLooper()).post(newGatt::connect);
    }

    void onDisconnected() {
        link = null;
        authorised = false;
        challenge = null;
        transmitting = null;
    }

    /** A frame the phone wrote: [length, 0, command - 1, optional value byte, payload]. */
    void onFrame(byte[] bytes) {
        received.add(bytes.clone());
        if (silent || bytes.length < 3) {
            return;
        }
        int command = (bytes[2] & 255) + 1;
        byte[] payload = Arrays.copyOfRange(bytes, 3, bytes.length);
        byte[] reply = answer(command, payload);
        if (reply != null) {
            notifyPhone(reply);
        }
    }

    private boolean notifyPhone(byte[] bytes) {
        GatorGattLink current = link;
        if (current == null || !current.notifying) {
            return false;
        }
        notifyCharacteristic.setValue(bytes);
        current.app.onCharacteristicChanged(gatt, notifyCharacteristic, bytes);
        return true;
    }

    // --- the gator's commands (names from the app's command table) -----------------------------

    private byte[] answer(int command, byte[] payload) {
        String name = a_2.e(command);
        if (name.equals("authorization")) {
            return authorization(payload);
        }
        if (!authorised) {
            return frame(command, ERROR_AUTH, null);
        }
        switch (name) {
            case "read":
                return readCell(payload);
            case "write":
                return writeCell(payload);
            case "trigger":
                return trigger(payload);
            case "execute":
                return execute(payload);
            case "detect":
                return frame(command, heardKey != null ? OK : ERROR_EMPTY, null);
            case "getDetectedKey":
                return heardKey != null ? frame(command, OK, heardKey) : frame(command, ERROR_EMPTY, null);
            case "battery":
                // the level, 0 to 100 (the gator adds 0x80 while charging; this one never charges)
                return frame(command, OK, new byte[]{(byte) Math.max(0, Math.min(100, battery))});
            case "setName":
                return setName(payload);
            case "setPassword":
                return setPassword(payload);
            case "version":
                return frame(command, OK, new byte[]{(byte) (hardwareVersion >> 8), (byte) hardwareVersion,
                        (byte) (firmwareVersion >> 8), (byte) firmwareVersion});
            case "abort":
                // the phone expects no answer to an abort
                transmitting = null;
                return null;
            case "setUserAccess":
                if (payload.length != 1) {
                    return frame(command, ERROR_DATA, null);
                }
                userAccess = payload[0] != 0;
                return frame(command, OK, null);
            case "generateKey":
                return generateKey(payload);
            case "deviceSettings":
                return deviceSettings(payload);
            default:
                return frame(command, ERROR_NOT_SUPPORTED, null);
        }
    }

    /**
     * Step 1 (no payload): a fresh challenge. Step 2 (16 bytes): the key made from it and the password;
     * a wrong key gives result 6 (errorPass, the app's password prompt path).
     */
    private byte[] authorization(byte[] payload) {
        if (payload.length == 0) {
            authorised = false;
            challenge = new byte[2];
            random.nextBytes(challenge);
            return frame(9, OK, challenge);
        }
        byte[] passwordBytes = password.getBytes(StandardCharsets.UTF_8);
        byte[] expected = challenge == null ? null : d1.f_2.m(password.length(), challenge, passwordBytes);
        challenge = null;
        authorised = expected != null && expected.length == 16 && Arrays.equals(expected, payload);
        return frame(9, authorised ? OK : ERROR_PASS, null);
    }

    private byte[] setPassword(byte[] payload) {
        if (payload.length != 16) {
            return frame(12, ERROR_DATA, null);
        }
        // The block was masked with the fixed challenge; masking a known block gives the stream.
        byte[] stream = d1.f_2.m(1, PASSWORD_CHALLENGE, new byte[]{0});
        stream[0] ^= 1;
        byte[] block = new byte[16];
        for (int i = 0; i < 16; i++) {
            block[i] = (byte) (payload[i] ^ stream[i]);
        }
        int length = block[0] & 255;
        if (length < 1 || length > 15) {
            return frame(12, ERROR_DATA, null);
        }
        password = new String(block, 1, length, StandardCharsets.UTF_8);
        return frame(12, OK, null);
    }

    private byte[] setName(byte[] payload) {
        if (payload.length == 0) {
            return frame(11, ERROR_DATA, null);
        }
        name = new String(payload, StandardCharsets.UTF_8);
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setName(name);
        return frame(11, OK, null);
    }

    private byte[] readCell(byte[] payload) {
        if (payload.length != 1 || (payload[0] & 255) >= CELLS) {
            return frame(2, ERROR_CELL_DATA, null);
        }
        byte[] key = cells[payload[0]];
        return key != null ? frame(2, OK, key) : frame(2, ERROR_EMPTY, null);
    }

    private byte[] writeCell(byte[] payload) {
        if (payload.length < 1 || (payload[0] & 255) >= CELLS) {
            return frame(3, ERROR_CELL_DATA, null);
        }
        byte[] key = Arrays.copyOfRange(payload, 1, payload.length);
        if (key.length == 0 || key.length % FRAME_SIZE != 0) {
            return frame(3, ERROR_DATA, null);
        }
        cells[payload[0]] = key;
        return frame(3, OK, null);
    }

    /** Sends the key of the button given by the value byte (0 to 2) until an abort. */
    private byte[] trigger(byte[] payload) {
        if (payload.length != 1 || (payload[0] & 255) >= CELLS) {
            return frame(4, ERROR_CELL_DATA, null);
        }
        byte[] key = cells[payload[0]];
        if (key == null) {
            return frame(4, ERROR_EMPTY, null);
        }
        transmitting = key;
        return frame(4, OK, null);
    }

    /** Sends the given frames and answers with them as they went out: each frame's time stamp moves on by one. */
    private byte[] execute(byte[] payload) {
        if (payload.length == 0 || payload.length % FRAME_SIZE != 0) {
            return frame(5, ERROR_DATA, null);
        }
        byte[] sent = payload.clone();
        for (int start = 0; start < sent.length; start += FRAME_SIZE) {
            long stamp = 0;
            for (int i = 3; i >= 0; i--) {
                stamp = (stamp << 8) | (sent[start + TIMESTAMP_OFFSET + i] & 255);
            }
            putStamp(sent, start, stamp + 1);
        }
        transmitting = sent;
        return frame(5, OK, sent);
    }

    /**
     * Request: key type code, zero-terminated name, 1, request code (4 bytes LE), 0 (4 bytes LE).
     * Answer: one new frame with a random code, the current time stamp and the type code.
     */
    private byte[] generateKey(byte[] payload) {
        if (payload.length < 1) {
            return frame(21, ERROR_DATA, null);
        }
        byte[] key = new byte[FRAME_SIZE];
        random.nextBytes(key);
        putStamp(key, 0, System.currentTimeMillis() / 1000);
        key[TYPE_OFFSET] = payload[0];
        key[37] = 0;
        key[38] = 0;
        key[39] = 0;
        return frame(21, OK, key);
    }

    /** No payload reads the 32-bit settings word; 4 bytes (big-endian) write it. */
    private byte[] deviceSettings(byte[] payload) {
        if (payload.length == 4) {
            settings = ((long) (payload[0] & 255) << 24) | ((payload[1] & 255) << 16) | ((payload[2] & 255) << 8) | (payload[3] & 255);
        } else if (payload.length != 0) {
            return frame(23, ERROR_DATA, null);
        }
        return frame(23, OK, new byte[]{(byte) (settings >> 24), (byte) (settings >> 16), (byte) (settings >> 8), (byte) settings});
    }

    // --- helpers ------------------------------------------------------------------------------

    private static void putStamp(byte[] frames, int start, long stamp) {
        for (int i = 0; i < 4; i++) {
            frames[start + TIMESTAMP_OFFSET + i] = (byte) (stamp >> (8 * i));
        }
    }

    /** A reply: [length, 0, command - 1, result, value...]. */
    private static byte[] frame(int command, int result, byte[] value) {
        int valueLength = value == null ? 0 : value.length;
        byte[] bytes = new byte[4 + valueLength];
        bytes[0] = (byte) bytes.length;
        bytes[2] = (byte) (command - 1);
        bytes[3] = (byte) result;
        if (value != null) {
            System.arraycopy(value, 0, bytes, 4, valueLength);
        }
        return bytes;
    }

    /** Flags, the complete list of 128-bit service UUIDs (the UART service) and the complete name. */
    private byte[] advertisement() {
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        byte[] bytes = new byte[3 + 18 + 2 + nameBytes.length];
        bytes[0] = 2;
        bytes[1] = 0x01;
        bytes[2] = 0x06;
        bytes[3] = 17;
        bytes[4] = 0x07;
        UUID uuid = GattUuids.serviceUuid;
        for (int i = 0; i < 8; i++) {
            bytes[5 + i] = (byte) (uuid.getLeastSignificantBits() >> (8 * i));
            bytes[13 + i] = (byte) (uuid.getMostSignificantBits() >> (8 * i));
        }
        bytes[21] = (byte) (nameBytes.length + 1);
        bytes[22] = 0x09;
        System.arraycopy(nameBytes, 0, bytes, 23, nameBytes.length);
        return bytes;
    }

    private static boolean matches(List<ScanFilter> filters, ScanResult result) {
        if (filters == null || filters.isEmpty()) {
            return true;
        }
        for (ScanFilter filter : filters) {
            if (filter.matches(result)) {
                return true;
            }
        }
        return false;
    }
}
