package app.devicelist;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * A trash click reads the row's username at click time, then posts a RemoveDeviceTask with that
 * position and username to the main looper.
 */
public final class TrashClickListener implements View.OnClickListener {

    public final DeviceListAdapter adapter;

    public final int position;

    public TrashClickListener(DeviceListAdapter deviceListAdapter, int i) {
        this.adapter = deviceListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        DeviceListAdapter this$0 = this.adapter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The username is taken now, not inside the task, so the task can still find the right
        // Realm record if the list changes before it runs.
        String clickedGatorId = this$0.devices.get(this.position).getUsername();
        new Handler(Looper.getMainLooper()).post(new RemoveDeviceTask(this.position, this$0, clickedGatorId));
    }
}
