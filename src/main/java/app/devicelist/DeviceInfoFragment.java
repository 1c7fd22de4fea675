/*
 * A screen that shows firmware version, hardware version, MAC address and name for the active
 * device. It inflates the layout and wires the back button. When a device is active, it registers
 * a DeviceConnectionListener through AppState, and the listener fills the fields later once a
 * version frame arrives.
 */
package app.devicelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravador.gator_gate.R;

import app.connection.AppState;
import app.ui.actions.ClickDispatcher;
import bluetooth.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoFragment extends BaseFragment {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public DeviceInfoFragment(DeviceListFragment callFrom) {
        // callFrom is handed to BaseFragment.
        super(callFrom);
        Intrinsics.checkNotNullParameter(callFrom, "callFrom");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_info, container, false);
        View findViewById = inflate.findViewById(R.id.backButton);
        Intrinsics.checkNotNullExpressionValue(findViewById, "root.findViewById(R.id.backButton)");
        // The back button's click goes to a ClickDispatcher built with the code 5 and this
        // fragment.
        findViewById.setOnClickListener(new ClickDispatcher(5, this));
        // With no active device, no observer is registered, and the info fields keep whatever the
        // layout inflates them with.
        if (AppState.hasActiveDevice()) {
            AppState.observeStatus(new DeviceConnectionListener(this));
        }
        return inflate;
    }
}
