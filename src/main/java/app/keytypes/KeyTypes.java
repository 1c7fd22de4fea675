package app.keytypes;

import bluetooth.BluetoothController;

/**
 * The key-type table: the kinds 0 to 30 the app tells apart (StatusHandler sorts them into the
 * static and the rolling ones) and the generate screen offers.
 */
public final class KeyTypes {
    /** Where a frame holds its kind's code. */
    public static final int TYPE_OFFSET = 36;

    public static final KeyType[] ALL = new KeyType[31];

    /** A frame of no known kind; its code matches none of the table's. */
    public static final KeyType UNKNOWN = new KeyType((byte) -1, (byte) -1, (byte) -1, "");

    static {
        for (int code = 0; code < ALL.length; code++) {
            ALL[code] = new KeyType((byte) code, (byte) code, (byte) code, "433.92");
        }
    }

    /** The kind of a frame given as hex text; UNKNOWN when the frame is too short or of no kind. */
    public static KeyType find(String frameHex) {
        byte[] frame = BluetoothController.hexToBytes(frameHex);
        if (frame.length > TYPE_OFFSET) {
            int code = frame[TYPE_OFFSET];
            if (code >= 0 && code < ALL.length) {
                return ALL[code];
            }
        }
        return UNKNOWN;
    }
}
