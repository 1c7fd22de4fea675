/*
 * Adapts a status-and-frame completion into one that reports an int. A Success frame yields the
 * hex after the first four characters of its value, masked to 16 bits; anything else yields -1.
 * Because a masked result lies in 0 to 65535, -1 cannot be mistaken for a real value.
 */
package bluetooth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import device.gator.DeviceStatus;
import device.gator.ResultFrame;

public final class IntResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function1<Integer, Unit> callback;

    public IntResultCallback(kotlin.jvm.functions.Function1<Integer, Unit> completion) {
        super(2);
        this.callback = completion;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        DeviceStatus status = (DeviceStatus) o;
        ResultFrame response = (ResultFrame) o1;
        Intrinsics.checkNotNullParameter(status, "status");
        int result;
        if (response == null || status != DeviceStatus.Success) {
            result = -1;
        } else {
            String value = response.value;
            Integer parsed = value != null && value.length() >= 4 ? kotlin.text.StringsKt.toIntOrNull(value.subSequence(4, value.length()).toString(), 16) : null;
            if (parsed != null) {
                // "0001ABCD" gives 0xABCD = 43981, and "00011ABCD" also gives 43981 after the
                // mask. A tail too large for an Int, such as "FFFFFFFF", makes toIntOrNull return
                // null, and the result is -1.
                result = parsed.intValue() & 0xffff;
            } else {
                result = -1;
            }
        }
        this.callback.invoke(Integer.valueOf(result));
        return Unit.INSTANCE;
    }
}
