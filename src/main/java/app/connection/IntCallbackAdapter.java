/*
 * Unboxes a numeric result to an int and hands it to the VersionResultHandler.
 */
package app.connection;

import kotlin.Unit;
import app.devicelist.VersionResultHandler;

public final class IntCallbackAdapter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<Integer, Unit> delegate;

    public IntCallbackAdapter(VersionResultHandler callback) {
        super(1);
        delegate = callback;
    }

    @Override
    public final Object invoke(Object value) {
        // Casting to Number accepts any boxed numeric type; a null value throws, and a Long wider
        // than 32 bits is truncated by intValue.
        int intValue = ((Number) value).intValue();
        delegate.invoke(intValue);
        return Unit.INSTANCE;
    }
}
