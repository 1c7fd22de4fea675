/*
 * Holds the Bluetooth GATT UUIDs used to talk to the gator: a service, its write and notify
 * characteristics, and a descriptor. The first three share one base and differ only in their first
 * group. configUuid is the standard Client Characteristic Configuration descriptor, 0x2902 on the
 * Bluetooth base UUID, which is written to switch notifications on.
 */
package device.gator;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class GattUuids {
    public static final UUID serviceUuid;
    public static final UUID writeUuid;
    public static final UUID notifyUuid;
    public static final UUID configUuid;

    static {
        // UUID.fromString throws IllegalArgumentException on a malformed string, so a typo here
        // fails when the class is first loaded.
        UUID fromString = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
        Intrinsics.checkNotNullExpressionValue(fromString, "fromString(\"6E400001-B5A3-F393-E0A9-E50E24DCCA9E\")");
        serviceUuid = fromString;
        UUID fromString2 = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
        Intrinsics.checkNotNullExpressionValue(fromString2, "fromString(\"6E400002-B5A3-F393-E0A9-E50E24DCCA9E\")");
        writeUuid = fromString2;
        UUID fromString3 = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");
        Intrinsics.checkNotNullExpressionValue(fromString3, "fromString(\"6E400003-B5A3-F393-E0A9-E50E24DCCA9E\")");
        notifyUuid = fromString3;
        UUID fromString4 = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        Intrinsics.checkNotNullExpressionValue(fromString4, "fromString(\"00002902-0000-1000-8000-00805f9b34fb\")");
        configUuid = fromString4;
    }
}
