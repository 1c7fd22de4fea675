/*
 * Runnable that applies a new position to the view model. It stores the coordinates, looks up an
 * address for them, shows that address in the field and redraws the map marker labelled with it.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;
import com.dravador.gator_gate.ui.main.MainNavigationController;

import app.model.KeyData;

public final class LocationUpdateTask implements Runnable {
    public final EditKeyViewModel viewModel;
    public final double latitude;
    public final double longitude;

    public LocationUpdateTask(EditKeyViewModel vm, double lat, double lon) {
        this.viewModel = vm;
        this.latitude = lat;
        this.longitude = lon;
    }

    @Override
    public final void run() {
        double lat = this.latitude;
        double lon = this.longitude;
        EditKeyViewModel vm = this.viewModel;
        Intrinsics.checkNotNullParameter(vm, "this$0");
        vm.latitude = lat;
        vm.longitude = lon;

        MainNavigationController controller = MainNavigationController.Companion.getInstance();
        String address = controller.getAddress(vm.latitude, vm.longitude);

        // The view model keeps null when no address is found, while the field and the marker label
        // get an empty string.
        vm.address = address;
        if (address == null) {
            address = "";
        }
        // setAddressText forwards the text through AddressWatcher only when the address field has
        // focus.
        vm.fragment.setAddressText(address);

        EditKeyFragment frag = vm.fragment;
        String marker = vm.address;
        if (marker == null) {
            marker = "";
        }

        KeyData data = vm.keyData;
        // With no key loaded, the phone icon is used; for example, a lock edit with keyData null
        // gets the 100x100 phone marker.
        frag.addMarker(marker, lat, lon, data != null ? data.hasPhoneNumber() : true);
    }

}
