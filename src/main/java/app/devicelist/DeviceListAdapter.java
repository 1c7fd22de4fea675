/*
 * Backs the device list RecyclerView with stored KeysHost records. Binding a row sets its name and
 * status icons from the host's enabled flag and from AppState. For the enabled host with an active
 * connection, binding also asks the controller for the version. Each row's buttons get listeners
 * that capture the adapter and the bound position; those listeners post tasks that change the
 * devices list and call the notify methods here.
 */
package app.devicelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.FragmentClickListener;
import app.clicks.MultiActionClickListener;
import app.connection.AppState;
import app.connection.IntCallbackAdapter;
import app.model.KeysHost;
import bluetooth.BluetoothController;
import bluetooth.IntResultCallback;

import com.dravador.gator_gate.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceListAdapter extends RecyclerView.Adapter {

    public final DeviceListFragment fragment;

    /**
     * Indexed by the positions that click listeners captured at bind time. RemoveDeviceTask
     * removes entries from it, and both RemoveDeviceTask and ActivateDeviceTask replace it with a
     * fresh Realm query.
     */
    public List<KeysHost> devices;

    public DeviceListAdapter(DeviceListFragment fragment, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        // The list passed in is used as the initial contents of devices.
        this.devices = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.devices.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DeviceViewHolder holder = (DeviceViewHolder) viewHolder;
        KeysHost gatorDev = this.devices.get(i);
        Intrinsics.checkNotNullParameter(gatorDev, "gatorDev");
        TextView textView = holder.deviceName;
        if (textView != null) {
            textView.setText(gatorDev.getName().toString());
        }
        // Visibility is set in both branches because a recycled holder still shows whatever the
        // previous row bound to it left behind.
        boolean isEnabled2 = gatorDev.isEnabled();
        ImageView imageView = holder.connectedIcon;
        ImageView imageView2 = holder.statusIcon;
        ImageView imageView3 = holder.activeIcon;
        ImageView imageView4 = holder.versionIcon;
        if (isEnabled2) {
            if (imageView3 != null) {
                // 0 is View.VISIBLE and 4 is View.INVISIBLE. INVISIBLE hides an icon but keeps its
                // space in the layout.
                imageView3.setVisibility(0);
            }
            if (imageView2 != null) {
                imageView2.setImageResource(R.drawable.ic_green_circle);
            }
            // Only the enabled host, and only while AppState reports an active device, triggers a
            // version request. The reply goes to a VersionResultHandler bound to this holder.
            if (AppState.hasActiveDevice()) {
                VersionResultHandler versionResultHandler = new VersionResultHandler(holder);
                BluetoothController bluetoothController = AppState.connection;
                if (bluetoothController != null) {
                    // If AppState.connection is null, no request is made, but the connected icon
                    // is still shown.
                    bluetoothController.requestVersion(new IntResultCallback(new IntCallbackAdapter(versionResultHandler)));
                }
                if (imageView != null) {
                    imageView.setVisibility(0);
                }
            } else {
                if (imageView != null) {
                    imageView.setVisibility(4);
                }
                if (imageView4 != null) {
                    imageView4.setVisibility(4);
                }
            }
        } else {
            // A disabled host hides the connected, version and active icons and shows a red status
            // circle.
            if (imageView != null) {
                imageView.setVisibility(4);
            }
            if (imageView4 != null) {
                imageView4.setVisibility(4);
            }
            if (imageView3 != null) {
                imageView3.setVisibility(4);
            }
            if (imageView2 != null) {
                imageView2.setImageResource(R.drawable.ic_red_circle);
            }
        }
        View view = viewHolder.itemView;
        ImageView imageView5 = (ImageView) view.findViewById(R.id.id_trash);
        if (imageView5 != null) {
            // The trash listener captures i. Positions after a removal go stale until the rows are
            // rebound.
            imageView5.setOnClickListener(new TrashClickListener(this, i));
        }
        ImageView imageView6 = (ImageView) view.findViewById(R.id.id_settings);
        if (imageView6 != null) {
            // The settings and information buttons get listeners built with the code 4 and this
            // adapter.
            imageView6.setOnClickListener(new MultiActionClickListener(4, this));
        }
        ImageView imageView7 = (ImageView) view.findViewById(R.id.id_sync);
        if (imageView7 != null) {
            // The sync button's listener holds no row state, so every row gets the same behavior.
            imageView7.setOnClickListener(new SyncClickListener());
        }
        ImageView imageView8 = (ImageView) view.findViewById(R.id.id_information);
        if (imageView8 != null) {
            imageView8.setOnClickListener(new FragmentClickListener(4, this));
        }
        TextView textView2 = (TextView) view.findViewById(R.id.device_name);
        if (textView2 != null) {
            // Tapping the name makes this row's host the enabled one, through ActivateDeviceTask.
            textView2.setOnClickListener(new DeviceNameClickListener(this, i));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "inflater");
        return new DeviceViewHolder(from, parent);
    }
}
