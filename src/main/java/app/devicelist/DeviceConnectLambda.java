/*
 * A one-argument callback that the adapter's scan action hands to AppState.setDeviceSettings.
 */
package app.devicelist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeviceConnectLambda extends Lambda implements Function1 {

    public final DeviceListAdapter adapter;

    public DeviceConnectLambda(DeviceListAdapter deviceListAdapter) {
        super(1);
        this.adapter = deviceListAdapter;
    }

    @Override
    public final Object invoke(Object l) {
        Long started = (Long) l;
        if (started != null) {
            // When a Long arrives, it is passed with the adapter's fragment to a new
            // SettingsFragment2. A null value leads to nothing.
            new SettingsFragment2(started, this.adapter.fragment);
        }
        return Unit.INSTANCE;
    }
}
