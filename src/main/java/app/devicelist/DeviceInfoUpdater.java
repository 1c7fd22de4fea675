/*
 * Writes the parsed device details into the info screen's text views. It runs on the main thread
 * after DeviceConnectionListener posts it. It holds the two version numbers and the Bluetooth
 * device, and fills four views: firmware, hardware, MAC and name.
 */
package app.devicelist;

import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.x0;

import com.dravador.gator_gate.R;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoUpdater implements Runnable {

    public final DeviceInfoFragment deviceInfoFragment;

    public final Integer versionFw;

    public final Integer versionHw;

    public final BluetoothDevice bluetoothDevice;

    public DeviceInfoUpdater(DeviceInfoFragment deviceInfoFragment, Integer versionFw, Integer versionHw, BluetoothDevice bluetoothDevice) {
        this.deviceInfoFragment = deviceInfoFragment;
        this.versionFw = versionFw;
        this.versionHw = versionHw;
        this.bluetoothDevice = bluetoothDevice;
    }

    @Override
    public final void run() {
        Fragment this$0 = this.deviceInfoFragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The post may run after the fragment has left the screen. Without this check, getString
        // and findViewById would fail on a detached fragment.
        if (!this$0.isAdded() || this$0.getView() == null) {
            return;
        }
        TextView textView = null;
        String fwLabel = this$0.getString(R.string.str_fw_version);
        // The high byte becomes the major number and the low byte the minor number. For example,
        // 772 = 0x0304 gives 772 >> 8 = 3 and 772 & 255 = 4, so the text is "3.4".
        String format = String.format("%d.%d", Arrays.copyOf(new Object[]{Integer.valueOf(this.versionFw.intValue() >> 8), Integer.valueOf(this.versionFw.intValue() & 255)}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        // The view shows the result of x0.e on the localized label and the formatted version.
        String content = x0.e(fwLabel, format);
        View view = this$0.getView();
        // The fragment has a view at this point; run returns early above when it has none.
        TextView fwView = (TextView) (view != null ? view.findViewById(R.id.infoDeviceFWVersion) : null);
        Intrinsics.checkNotNull(fwView);
        fwView.setText(content);
        String hwLabel = this$0.getString(R.string.str_hw_version);
        // Same split for the hardware version. For example, 258 gives "1.2".
        String format2 = String.format("%d.%d", Arrays.copyOf(new Object[]{Integer.valueOf(this.versionHw.intValue() >> 8), Integer.valueOf(this.versionHw.intValue() & 255)}, 2));
        Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
        String content2 = x0.e(hwLabel, format2);
        View view2 = this$0.getView();
        TextView hwView = (TextView) (view2 != null ? view2.findViewById(R.id.infoDeviceHWVersion) : null);
        Intrinsics.checkNotNull(hwView);
        hwView.setText(content2);
        String macLabel = this$0.getString(R.string.str_mac);
        BluetoothDevice bluetoothDevice = this.bluetoothDevice;
        // The MAC line uses the address reported by the BluetoothDevice.
        String content3 = x0.e(macLabel, bluetoothDevice.getAddress());
        View view3 = this$0.getView();
        TextView macView = (TextView) (view3 != null ? view3.findViewById(R.id.infoDeviceMac) : null);
        Intrinsics.checkNotNull(macView);
        macView.setText(content3);
        View view4 = this$0.getView();
        if (view4 != null) {
            textView = (TextView) view4.findViewById(R.id.infoDeviceName);
        }
        TextView textView2 = textView;
        Intrinsics.checkNotNull(textView2);
        // The name comes from the BluetoothDevice itself, not from the stored host record.
        textView2.setText(bluetoothDevice.getName());
    }
}
