package app.connection;

import app.devicelist.DeviceListCallback;

/**
 * Unboxes the value before forwarding. A null value throws NullPointerException.
 */
public final class IntCallbackAdapter extends kb.i implements jb.l_2 {
    public final jb.l_2<Integer, ab.l_2> delegate;

    public IntCallbackAdapter(DeviceListCallback callback) {
        super(1);
        delegate = callback;
    }

    @Override
    public final Object e(Object value) {
        int intValue = ((Number) value).intValue();
        delegate.e(intValue);
        return ab.l_2.a;
    }
}
