package app.gator;

import java.util.ArrayList;

public final class ListUpdateRunnable implements Runnable {

    public final AddGatorFragment fragment;

    public ListUpdateRunnable(AddGatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        AddGatorFragment fragment = this.fragment;
        kb.h_2.f(fragment, "this$0");
        AddGatorFragment.DeviceAdapter adapter = fragment.adapter;
        kb.h_2.c(adapter);
        ArrayList arrayList = fragment.devices;
        kb.h_2.f(arrayList, "newList");
        adapter.devices = arrayList;
        adapter.e();
    }
}
