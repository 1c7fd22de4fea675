/*
 * Task with two unrelated jobs chosen by actionId. Action 0 adds one scanned BluetoothDevice to an
 * AddGatorFragment's list unless it is already listed or its address belongs to a saved KeysHost,
 * and then posts ListUpdateRunnable for that fragment. Any other action writes a Gender's display
 * name into a ProfileFragment and stores that Gender as its value.
 */
package app.gator;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.model.Gender;
import app.model.KeysHost;
import profile.ProfileFragment;
import bluetooth.BaseFragment;
import io.realm.Realm;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class DeviceAddRunnable implements Runnable {
    public final int actionId;
    public final BaseFragment parentRef;
    public final Object argument;

    /**
     * The payload type depends on the action: a BluetoothDevice for 0, a Gender for any other
     * number.
     */
    public DeviceAddRunnable(BaseFragment baseFragment, Object obj, int i) {
        this.actionId = i;
        this.parentRef = baseFragment;
        this.argument = obj;
    }

    @Override
    public final void run() {
        int i = this.actionId;
        Object obj = null;
        Object value = this.argument;
        BaseFragment baseFragment = this.parentRef;
        switch (i) {
            case 0:
                AddGatorFragment this$0 = (AddGatorFragment) baseFragment;
                BluetoothDevice device = (BluetoothDevice) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(device, "$device");
                ArrayList<BluetoothDevice> arrayList = this$0.devices;
                // BluetoothDevice equality compares addresses, so a device reported three times by
                // the scan is added on the first report; the other two stop here.
                if (!arrayList.contains(device)) {
                    String address = device.getAddress();
                    Intrinsics.checkNotNullExpressionValue(address, "device.address");
                    Realm realm = Realm.getDefaultInstance();
                    Intrinsics.checkNotNullExpressionValue(realm, "realm");
                    // Skip devices that are already saved as gators.
                    Iterator it = realm.where(KeysHost.class).findAll().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object element = it.next();
                        // A saved record with the same address makes the method return, leaving
                        // the list and the screen unchanged.
                        if (Intrinsics.areEqual(((KeysHost) element).getAddress(), address)) {
                            obj = element;
                            break;
                        }
                    }
                    if (obj != null) {
                        return;
                    }
                    arrayList.add(device);
                    // The list is changed first, and the screen refresh is posted to run
                    // afterwards.
                    new Handler(Looper.getMainLooper()).post(new ListUpdateRunnable(this$0));
                    return;
                }
                return;
            default:
                ProfileFragment this$02 = (ProfileFragment) baseFragment;
                Gender sexout = (Gender) value;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(sexout, "$sexout");
                TextView textView = this$02.sexEditText;
                if (textView != null) {
                    // The label and the stored value are updated together; if sexEditText is
                    // unset, neither changes.
                    textView.setText(sexout.displayName());
                    this$02.sex = sexout;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sexEditText");
                    throw null;
                }
        }
    }
}
