/*
 * A click on a device name posts an ActivateDeviceTask for the captured row position to the main
 * looper. The enabled flag therefore changes in a later main-thread pass, not inside the click
 * callback.
 */
package app.devicelist;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceNameClickListener implements View.OnClickListener {

    public final DeviceListAdapter adapter;

    public final int position;

    public DeviceNameClickListener(DeviceListAdapter deviceListAdapter, int i) {
        this.adapter = deviceListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        DeviceListAdapter this$0 = this.adapter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        new Handler(Looper.getMainLooper()).post(new ActivateDeviceTask(this$0, this.position));
    }
}
