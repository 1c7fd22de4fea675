/*
 * Lists nearby Bluetooth devices that are not yet saved as gators and starts adding the one the
 * user taps. onCreateView wires the back and buy buttons, builds the RecyclerView with a
 * DeviceAdapter over the shared devices list, and registers scanListener with the current
 * BluetoothController's listener hub; onDestroy removes it again. Scan results reach the list
 * through DeviceScanListener and DeviceAddRunnable. onRestored prunes entries whose address
 * matches a saved KeysHost and hands the list back to the adapter. A tap runs through
 * DeviceClickHandler, PasswordDialogFragment, PasswordHandler and then ConnectRunnable.
 */
package app.gator;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravador.gator_gate.R;

import kotlin.Unit;
import app.connection.AppState;
import app.connection.ListenerHub;
import app.model.KeysHost;
import app.devicelist.DeviceListFragment;
import bluetooth.BaseFragment;
import bluetooth.BluetoothController;
import bluetooth.DeviceScanCallback;
import io.realm.Realm;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AddGatorFragment extends BaseFragment {
    /**
     * Assigned in onCreateView, so it is unset before the view exists; the null check before
     * setAdapter depends on that.
     */
    public RecyclerView deviceRecyclerView;
    /**
     * Null until onCreateView runs, in which case onRestored still prunes the list but skips the
     * redraw.
     */
    public DeviceAdapter adapter;
    /**
     * Built once per fragment, so the same instance is registered and later removed; the hub's
     * equals lookup and remove both depend on that identity.
     */
    public final DeviceScanListener scanListener;
    /**
     * The adapter holds this exact list object, so adding to it or removing from it and then
     * notifying the adapter changes the rows. DeviceAddRunnable and onRestored are the code that
     * modifies it.
     */
    public final ArrayList<BluetoothDevice> devices = new ArrayList<>();

    /**
     * The listener is created here so that it already exists when onCreateView registers it.
     */
    public AddGatorFragment(DeviceListFragment screen) {
        super(screen);
        this.scanListener = new DeviceScanListener(this);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.add_gator_fragment, container, false);
        View findViewById = inflate.findViewById(R.id.backButton);
        Intrinsics.checkNotNullExpressionValue(findViewById, "root.findViewById(R.id.backButton)");
        // Both buttons use shared dispatch listeners keyed by an action number, here 0, with this
        // fragment as the target.
        findViewById.setOnClickListener(new KeysActionClickListener(0, this));
        View findViewById2 = inflate.findViewById(R.id.idBuyGator);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "root.findViewById(R.id.idBuyGator)");
        findViewById2.setOnClickListener(new SupportActionClickListener(0, this));
        View findViewById3 = inflate.findViewById(R.id.gatorRecyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "root.findViewById(R.id.gatorRecyclerView)");
        RecyclerView recyclerView = (RecyclerView) findViewById3;
        this.deviceRecyclerView = recyclerView;
        recyclerView.getContext();
        // LinearLayoutManager defaults to a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

        // A tapped device opens the connect dialog that asks for its password.
        final class DeviceClickHandler extends Lambda implements Function1 {
            /**
             * Arity one: the adapter calls it with the tapped BluetoothDevice.
             */
            DeviceClickHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object p1) {
                BluetoothDevice device = (BluetoothDevice) p1;
                Intrinsics.checkNotNullParameter(device, "device");
                String name = device.getName();
                // BluetoothDevice.getName() can return null, and this check then throws before any
                // dialog is built.
                Intrinsics.checkNotNullExpressionValue(name, "device.name");
                AddGatorFragment addGatorFragment = AddGatorFragment.this;
                PasswordHandler passwordHandler = new PasswordHandler(addGatorFragment, device);
                EmptyAction emptyAction = EmptyAction.instance;
                // The dialog object is not stored here. The entered password goes to
                // PasswordHandler, and EmptyAction, which does nothing, is passed as the other
                // callback.
                new PasswordDialogFragment(addGatorFragment, name, passwordHandler, emptyAction);
                return Unit.INSTANCE;
            }
        }
        // The adapter is given this.devices itself rather than a copy, which is how later list
        // changes reach the screen.
        DeviceAdapter deviceAdapter = new DeviceAdapter(this.devices, new DeviceClickHandler());
        this.adapter = deviceAdapter;
        RecyclerView recyclerView2 = this.deviceRecyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(deviceAdapter);
            DeviceScanListener scanListener = this.scanListener;
            Intrinsics.checkNotNullParameter(scanListener, "listener");
            // With no controller the view is returned without registering; onDestroy then skips
            // removal for the same reason.
            BluetoothController controller = AppState.connection;
            if (controller == null) {
                return inflate;
            }
            ListenerHub listenerHub = controller.stateStore;
            listenerHub.getClass();
            // The hub is locked around the read-check-add on its listeners, and the lock is
            // released by clearing its locked flag below.
            listenerHub.lock();
            // Register the scan listener only once.
            ArrayList list = listenerHub.listeners;
            Iterator iter = list.iterator();
            Object obj;
            while (true) {
                if (!iter.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iter.next();
                // Each entry is cast to DeviceScanCallback and compared with equals.
                if (((DeviceScanCallback) obj).equals(scanListener)) {
                    break;
                }
            }
            // If the view is created a second time for the same fragment, the loop finds the
            // listener already present and adds nothing, so scan results are not delivered twice.
            if (obj == null) {
                list.add(scanListener);
            }
            listenerHub.locked = false;
            return inflate;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gatorRecyclerView");
        throw null;
    }

    @Override
    public final void onDestroy() {
        // Removing an absent listener from an ArrayList is a no-op, so this is harmless when
        // registration was skipped.
        super.onDestroy();
        DeviceScanListener scanListener = this.scanListener;
        Intrinsics.checkNotNullParameter(scanListener, "listener");
        BluetoothController controller = AppState.connection;
        if (controller != null) {
            ListenerHub listenerHub = controller.stateStore;
            listenerHub.getClass();
            listenerHub.lock();
            listenerHub.listeners.remove(scanListener);
            listenerHub.locked = false;
        }
    }

    @Override
    public final void onRestored() {
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        // Hide devices that are already saved as gators.
        Iterator it = CollectionsKt.toList(realm.where(KeysHost.class).findAll()).iterator();
        // For each saved host, the inner loop stops at the first device with the same address and
        // removes only that one. Example: saved addresses A and B with the list [A, C] leaves [C].
        while (it.hasNext()) {
            KeysHost keysHost = (KeysHost) it.next();
            Iterator<BluetoothDevice> it2 = this.devices.iterator();
            BluetoothDevice match;
            while (true) {
                if (!it2.hasNext()) {
                    match = null;
                    break;
                }
                match = it2.next();
                // Intrinsics.areEqual is null-safe, so a device or host without an address
                // compares as unequal unless both are null.
                if (Intrinsics.areEqual(match.getAddress(), keysHost.getAddress())) {
                    break;
                }
            }
            BluetoothDevice savedDevice = match;
            if (savedDevice != null) {
                this.devices.remove(savedDevice);
            }
        }
        DeviceAdapter deviceAdapter = this.adapter;
        if (deviceAdapter != null) {
            ArrayList<BluetoothDevice> devices = this.devices;
            Intrinsics.checkNotNullParameter(devices, "newList");
            // The same list is assigned again, and notifyDataSetChanged redraws every row from it.
            deviceAdapter.devices = devices;
            deviceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Binds rows by position from a list held by reference; whoever changes that list must notify
     * the adapter afterwards.
     */
    public static final class DeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<BluetoothDevice> devices;
        public final Function1<BluetoothDevice, Unit> onDeviceClick;

        public DeviceAdapter(List<BluetoothDevice> list, Function1<BluetoothDevice, Unit> onDeviceClick) {
            Intrinsics.checkNotNullParameter(list, "devices");
            this.devices = list;
            this.onDeviceClick = onDeviceClick;
        }

        @Override
        public final int getItemCount() {
            return this.devices.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            // The cast holds because onCreateViewHolder ignores the view type and always builds a
            // DeviceViewHolder.
            DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
            BluetoothDevice device = this.devices.get(i);
            Intrinsics.checkNotNullParameter(device, "device");
            // The row's current device is stored on the holder, so a recycled holder that is bound
            // again clicks through to its new device.
            deviceViewHolder.device = device;
            deviceViewHolder.nameView.setText(device.getName());
            // Action 0 of DeviceActionListener reads holder.device and passes it to the holder's
            // onClick.
            deviceViewHolder.itemView.setOnClickListener(new DeviceActionListener(0, deviceViewHolder));
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_device_cell, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "view");
            return new DeviceViewHolder(inflate, this.onDeviceClick);
        }

        /**
         * device stays unset until the first bind; a click before that fails the unset-property
         * check in DeviceActionListener.
         */
        public static final class DeviceViewHolder extends RecyclerView.ViewHolder {
            public final Function1<BluetoothDevice, Unit> onClick;
            public BluetoothDevice device;
            public final TextView nameView;

            public DeviceViewHolder(View view, Function1<? super BluetoothDevice, Unit> onClick) {
                super(view);
                Intrinsics.checkNotNullParameter(onClick, "onClick");
                // Narrows the wildcard type to the exact function type; invoke only ever receives
                // a BluetoothDevice here.
                this.onClick = (Function1<BluetoothDevice, Unit>) onClick;
                View findViewById = view.findViewById(R.id.deviceNameTextView);
                Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.deviceNameTextView)");
                this.nameView = (TextView) findViewById;
            }
        }
    }
}
