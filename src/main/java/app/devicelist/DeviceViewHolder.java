package app.devicelist;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravador.gator_gate.R;

/**
 * One row of the device list: the gator's name, its status dot and the active, connected and
 * firmware-update icons. DeviceListAdapter binds it and sets the row's click listeners.
 */
public final class DeviceViewHolder extends RecyclerView.ViewHolder {
    public final TextView deviceName;
    public final ImageView statusIcon;
    public final ImageView activeIcon;
    public final ImageView connectedIcon;
    public final ImageView versionIcon;

    public DeviceViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(R.layout.item_device, parent, false));
        this.deviceName = itemView.findViewById(R.id.device_name);
        this.statusIcon = itemView.findViewById(R.id.deviceStatusIcon);
        this.activeIcon = itemView.findViewById(R.id.deviceActiveIcon);
        this.connectedIcon = itemView.findViewById(R.id.deviceConnectedIcon);
        this.versionIcon = itemView.findViewById(R.id.deviceVersionIcon);
    }
}
