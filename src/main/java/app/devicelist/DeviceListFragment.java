package app.devicelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravador.gator_gate.R;

import java.util.ArrayList;

import app.model.KeysHost;
import app.sendkey.ClickHandler;
import app.ui.actions.BackClickListener;
import bluetooth.BaseFragment;
import io.realm.Realm;

/**
 * "My devices": the stored gators, one DeviceListAdapter row each (make active, delete, sync,
 * info, settings), and a button that adds a gator (ClickHandler 1 asks for the Bluetooth
 * permissions, then opens AddGatorFragment over this screen).
 */
public final class DeviceListFragment extends BaseFragment {
    public DeviceListAdapter adapter;

    public DeviceListFragment(Fragment callFrom) {
        super(callFrom);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_device_list, container, false);
        root.setOnTouchListener(new ConsumeTouchListener());
        root.findViewById(R.id.backButton).setOnClickListener(new BackClickListener(this));
        root.findViewById(R.id.addDeviceButton).setOnClickListener(new ClickHandler(this, 1));
        RecyclerView recyclerView = root.findViewById(R.id.devicesRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        adapter = new DeviceListAdapter(this, storedDevices());
        recyclerView.setAdapter(adapter);
        return root;
    }

    /**
     * A screen opened from here (add a gator, info, settings) is gone: the list is read again, so
     * a gator added meanwhile shows up.
     */
    @Override
    public void onRestored() {
        if (adapter != null) {
            adapter.devices = storedDevices();
            adapter.notifyDataSetChanged();
        }
    }

    public static ArrayList<KeysHost> storedDevices() {
        return new ArrayList<>(Realm.getDefaultInstance().where(KeysHost.class).findAll());
    }
}
