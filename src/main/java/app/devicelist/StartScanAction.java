/*
 * A no-argument function that calls AppState.setDeviceSettings with a null first argument and a
 * DeviceConnectLambda bound to this adapter, then returns Unit.
 */
package app.devicelist;

import kotlin.Unit;
import app.connection.AppState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartScanAction extends Lambda implements Function0 {

    public final DeviceListAdapter adapter;

    public StartScanAction(DeviceListAdapter deviceListAdapter) {
        super(0);
        this.adapter = deviceListAdapter;
    }

    @Override
    public final Object invoke() {
        AppState.setDeviceSettings(null, new DeviceConnectLambda(this.adapter));
        return Unit.INSTANCE;
    }
}
