/*
 * Copies AddGatorFragment's device list into its adapter and redraws the whole list. The adapter
 * must already exist, or checkNotNull throws. The list is assigned by reference, not copied.
 */
package app.gator;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class ListUpdateRunnable implements Runnable {

    public final AddGatorFragment fragment;

    public ListUpdateRunnable(AddGatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        AddGatorFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AddGatorFragment.DeviceAdapter adapter = fragment.adapter;
        Intrinsics.checkNotNull(adapter);
        ArrayList arrayList = fragment.devices;
        Intrinsics.checkNotNullParameter(arrayList, "newList");
        adapter.devices = arrayList;
        adapter.notifyDataSetChanged();
    }
}
