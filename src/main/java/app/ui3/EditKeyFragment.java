/*
 * Screen for editing a saved key or a lock profile. onCreateView creates the EditKeyViewModel,
 * binds the name, phone and address fields, pre-fills them, and attaches watchers that copy edits
 * into the view model. onMapReady then points the view model at the edited KeyData or UserProfile,
 * records its position in the stored Realm list, refills the fields, draws a marker when both
 * coordinates are non-zero, and starts a location lookup, asking for location permission first if
 * it is missing. onMapReady needs onCreateView to have run, since it uses the view model and the
 * fields. Helper runnables in this package reach back through viewModel.fragment to call
 * addMarker, setAddressText, showError and showSuccess.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.alert.ConfirmDialogFragment;
import app.screens.PasswordClickListener;
import app.model.KeyData;
import app.model.MapLocationListener;
import app.model.UserProfile;
import app.ui.LoadFragment;
import app.ui.actions.ErrorTask;
import bluetooth.BaseFragment;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import androidx.core.graphics.drawable.DrawableKt;
import kotlin.collections.CollectionsKt;

import io.realm.Realm;

import java.util.Date;

import com.google.android.gms.tasks.Task;

public final class EditKeyFragment extends BaseFragment implements OnMapReadyCallback {
    public static final int DEFAULT_CODE = 0;
    /**
     * Key being edited; null when no key was given or when the int constructor masks it out.
     */
    public final KeyData keyArgument;
    /**
     * Lock profile being edited; when set, onMapReady edits it instead of the key.
     */
    public final UserProfile lockArgument;
    /**
     * Called from onDestroy; may be null.
     */
    public final kotlin.jvm.functions.Function0<Unit> onDismiss;
    public Button cancelButton;
    public Button saveButton;
    public EditText keyNameEditText;
    public EditText phoneNumberEditText;
    public EditText addressKeyEditText;
    public GoogleMap mapController;
    public EditKeyViewModel viewModel;
    /**
     * Loading fragment that StatusHandler and QrDecodeTask dismiss once a request has finished.
     */
    public final LoadFragment locationHelper = new LoadFragment();

    // bit 2 of defaults leaves the key unset
    public EditKeyFragment(Fragment callFrom, KeyData key, int defaults) {
        // For example, defaults 3 gives 3 & 2 = 2, so the key is dropped, while defaults 1 gives 0
        // and the key is kept. Through this constructor the lock and the onDismiss callback are
        // always null.
        this(callFrom, (defaults & 2) != 0 ? null : key, null, null);
    }

    public EditKeyFragment(Fragment callFrom, KeyData key, UserProfile lock, kotlin.jvm.functions.Function0<Unit> onDismiss) {
        super(callFrom);
        keyArgument = key;
        lockArgument = lock;
        this.onDismiss = onDismiss;
    }

    /**
     * Creates and returns the view hierarchy associated with the fragment.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment.
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return the EditKeyFragment view
     */
    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {

        // The view model is created before any watcher is attached, so the watchers'
        // uninitialized-viewModel checks pass.
        viewModel = new EditKeyViewModel(this);
        View root = inflater.inflate(R.layout.edit_key_fragment, container, false);
        root.setFocusable(true);

        //init views
        cancelButton = root.findViewById(R.id.cancelButton);
        saveButton = root.findViewById(R.id.changePasswordButton);
        keyNameEditText = root.findViewById(R.id.keyNameEditText);
        phoneNumberEditText = root.findViewById(R.id.phoneNumberEditText);
        addressKeyEditText = root.findViewById(R.id.addressKeyEditText);

        // When both key and lock are null, this is false and the phone field stays visible.
        boolean phoneNotConfigured = keyArgument != null && !keyArgument.hasPhoneNumber();
        if (phoneNotConfigured || lockArgument != null) {
            //need only address and title
            ConstraintLayout constraintLayout = root.findViewById(R.id.editKeyFragment);
            androidx.constraintlayout.widget.ConstraintSet set = new androidx.constraintlayout.widget.ConstraintSet();
            set.clone(constraintLayout);
            // Anchors the top of the address field to the bottom of the name field, so the address
            // moves up into the space left by the hidden phone field.
            set.connect(addressKeyEditText.getId(), 3, keyNameEditText.getId(), 4);
            set.applyTo(constraintLayout);
            // INVISIBLE only hides the phone field; moving the address up is done by the
            // constraint change above.
            phoneNumberEditText.setVisibility(View.INVISIBLE);
        }

        //init data if key exist
        if (keyArgument != null) {

            if (keyArgument.hasPhoneNumber()) {
                //printing phone number into edit text
                phoneNumberEditText.setText(keyArgument.getPhoneNumber(), TextView.BufferType.EDITABLE);
            }

            // A null address leaves the field empty; onMapReady overwrites it later with the
            // stored address.
            String address = MainNavigationController.Companion.getInstance().getAddress(keyArgument.getLatitude(), keyArgument.getLongitude());
            if (address != null)
                setAddressText(address);

            String keyName = keyArgument.getName();
            setKeyNameText(keyName);

        } else if (lockArgument != null) {
            String address = MainNavigationController.Companion.getInstance().getAddress(lockArgument.getLatitude(), lockArgument.getLongitude());
            if (address != null)
                setAddressText(address);

            String keyName = lockArgument.getName();
            setKeyNameText(keyName);

        }

        // Posted to the main looper with a 2000 ms delay, after the view has been returned.
        new Handler(Looper.getMainLooper()).postDelayed(
                new ErrorTask(1, this),
                2000);


        //init listeners
        cancelButton.setOnClickListener(new PasswordClickListener(this, 1));

        saveButton.setOnClickListener(new ClickListener(this, 0));

        // Registered after the fields are filled, so only later changes, including those from
        // onMapReady, reach the view model.
        keyNameEditText.addTextChangedListener(new KeyNameWatcher(this));

        addressKeyEditText.addTextChangedListener(new AddressWatcher(this));

        phoneNumberEditText.addTextChangedListener(new PhoneWatcher(this));

        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // notify the caller
        if (onDismiss != null) {
            // Runs after super.onDestroy, and only when a callback was given to the four-argument
            // constructor.
            onDismiss.invoke();
        }
    }

    /**
     * Called when the map is ready.
     * Init maps, load data
     *
     * @param map googleMap
     */
    @Override
    public final void onMapReady(GoogleMap map) {
        mapController = map;

        if (lockArgument != null) {
            //configure lock
            viewModel.userProfile = lockArgument;

            Realm realm = Realm.getDefaultInstance();
            // Index of the lock within all stored UserProfile rows, compared by equals; indexOf
            // yields -1 when it is not found.
            viewModel.keyIndex = CollectionsKt.indexOf((Iterable) CollectionsKt.toList(realm.where(UserProfile.class).findAll()), lockArgument);

            viewModel.latitude = lockArgument.getLatitude();
            viewModel.longitude = lockArgument.getLongitude();

            //init address edit text
            String address;
            address = lockArgument.getName();
            if (address == null) {
                // A lock without a name gets the current date and time as its name.
                address = new Date().toString();
            }

            // setText fires KeyNameWatcher here, so viewModel.keyName receives this value too.
            setKeyNameText(address);

            address = lockArgument.getAddress();
            if (address == null) {
                address = "";
            }

            setAddressText(address);

        } else {
            //edit key data
            KeyData data = keyArgument;
            // keyArgument may be null here, so each read below falls back to 0.0, null or false.
            viewModel.keyData = data;

            Realm realm = Realm.getDefaultInstance();
            // Same index lookup as the lock branch, over all stored KeyData rows.
            viewModel.keyIndex = CollectionsKt.indexOf((Iterable) CollectionsKt.toList(realm.where(KeyData.class).findAll()), data);

            viewModel.latitude = data != null ? data.getLatitude() : 0.0d;
            viewModel.longitude = data != null ? data.getLongitude() : 0.0d;

            //init address edit text
            String address = data != null ? data.getName() : null;
            if (address == null) {
                address = new Date().toString();
            }

            setKeyNameText(address);

            address = data != null ? data.getAddress() : null;
            if (address == null) {
                address = "";
            }

            setAddressText(address);

            boolean hasPhone = data != null ? data.hasPhoneNumber() : false;

            if (hasPhone) {
                phoneNumberEditText.setText(data.getPhoneNumber(), TextView.BufferType.EDITABLE);
                // PhoneWatcher has already copied this text during setText; this assignment sets
                // the same value again.
                viewModel.phoneNumber = data.getPhoneNumber();
            }
        }

        //add marker
        if (viewModel.keyData != null &&
                !Intrinsics.areEqual(viewModel.keyData.getLatitude(), (Object) 0.0d) &&
                !Intrinsics.areEqual(viewModel.keyData != null ? Double.valueOf(viewModel.keyData.getLongitude()) : null, (Object) 0.0d)) {

            addMarker(
                    viewModel.keyData.getName(),
                    viewModel.keyData.getLatitude(),
                    viewModel.keyData.getLongitude(),
                    viewModel.keyData.hasPhoneNumber()
            );

        } else if (viewModel.userProfile != null &&
                !Intrinsics.areEqual(viewModel.userProfile.getLatitude(), (Object) 0.0d) &&
                !Intrinsics.areEqual(viewModel.userProfile != null ? Double.valueOf(viewModel.userProfile.getLongitude()) : null, (Object) 0.0d)) {

            // Lock markers always use the plain lock icon, never the phone icon.
            addMarker(
                    viewModel.userProfile.getName(),
                    viewModel.userProfile.getLatitude(),
                    viewModel.userProfile.getLongitude(),
                    false
            );
        }

        GoogleMap map1 = mapController;
        if (map1 != null) {
            try {
                map1.a.s1();
            } catch (RemoteException e) {
                // Each remote map call converts a checked RemoteException into the unchecked
                // RuntimeRemoteException, so a failure ends onMapReady with that exception.
                throw new RuntimeRemoteException(e);
            }
        }

        GoogleMap map2 = mapController;
        if (map2 != null) {
            try {
                map2.a.U1();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        // location permission is requested first when missing
        if (MainNavigationController.Companion.getInstance().hasLocationPermission()) {
            GoogleMap map3 = mapController;
            if (map3 == null) {
                // With no map there is nothing to attach the location listener to.
                return;
            }
            requestLocation(map3);
        } else {
            String[] permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
            MainNavigationController executor = MainNavigationController.Companion.getInstance();

            PermissionGranted onObtained = new PermissionGranted();
            // The callback is stored before the request is launched.
            executor.pendingPermissionAction = onObtained;

            executor.activityLauncher.launch(permissions);
        }
    }

    /**
     * Adds a marker with a custom image to the map, replacing the old one.
     */
    public final void addMarker(String name, double lat, double lon, boolean isWiFable) {
        // A null name throws here, before the try block, so the logging handler below does not
        // catch it.
        Intrinsics.checkNotNullParameter(name, "name");
        try {
            int width;
            Bitmap b = null;

            // Phone-capable entries get a 100x100 phone icon; others get a 60x100 lock icon. Both
            // are then scaled to width x 100.
            if (isWiFable) {
                Resources resources = getResources();
                Resources.Theme theme = getResources().newTheme();
                Drawable drawable = resources.getDrawable(R.drawable.ic_phone, theme);
                if (drawable != null) {
                    b = DrawableKt.toBitmap(drawable, 100, 100, null);
                }
                width = 100;

            } else {
                Resources resources = getResources();
                Resources.Theme theme = getResources().newTheme();
                Drawable drawable = resources.getDrawable(R.drawable.ic_brelock, theme);
                width = 60;
                if (drawable != null) {
                    b = DrawableKt.toBitmap(drawable, 60, 100, null);
                }
            }

            // If the drawable could not be loaded, b is still null and this call fails; the
            // exception is logged by the catch below.
            Bitmap smallMarker = Bitmap.createScaledBitmap(b, width, 100, false);

            BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromBitmap(smallMarker);

            //remove old marker
            GoogleMap mapController = this.mapController;
            if (mapController != null) {
                try {
                    // Clearing the map first means only the newest marker remains, so repeated
                    // calls, such as each location update, do not pile up markers.
                    mapController.a.clear();
                } catch (RemoteException e1) {
                    throw new RuntimeRemoteException(e1);
                }
            }

            GoogleMap mapController0 = this.mapController;
            if (mapController0 != null) {
                MarkerOptions markerOptions = new MarkerOptions();

                markerOptions.r = new LatLng(lat, lon);
                markerOptions.s = name;
                markerOptions.u = markerIcon;

                try {
                    mapController0.a.V2(markerOptions);
                } catch (RemoteException e1) {
                    throw new RuntimeRemoteException(e1);
                }
            }
        } catch (Exception e) {
            // Every exception from the drawing steps, including RuntimeRemoteException, is logged
            // under the MapFragment tag and not rethrown.
            Log.e("MapFragment", e.toString());
        }

    }

    /**
     * Sets up the map's location listener and requests the last known location of the device.
     *
     * @param map controller GoogleMaps
     */
    @SuppressLint("MissingPermission")
    public final void requestLocation(GoogleMap map) {
        c6.b_2 client = map.a;
        try {
            client.Q2();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        // The listener is given both the map and this fragment, and is registered on the map
        // client.
        MapLocationListener listener = new MapLocationListener(map, this);
        try {
            client.J1(new b6.j_2(listener));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        // requireContext throws IllegalStateException if the fragment is not attached when the
        // lookup starts.
        Context context = this.requireContext();
        e5.c_2<e5.a_2.c_2.c_3> locationClient = new a6.a_2(context);
        f5.k_2.a_2 callBuilder = new f5.k_2.a_2<>();
        callBuilder.a = new i2.a_2(locationClient);
        callBuilder.d = 2414;
        Task task = locationClient.b(0, callBuilder.a());
        Intrinsics.checkNotNullExpressionValue(task, "fusedLocationClient.lastLocation");
        // The outcome of the lookup is handled by SubscriptionCallbacks, which receives this
        // fragment.
        task.addOnCompleteListener(new SubscriptionCallbacks(this));
    }

    /**
     * App flow.
     * Set text to addressKeyEditText
     */
    public final void setAddressText(String text) {
        // setText fires AddressWatcher synchronously, but it forwards the text only when this
        // field has focus.
        addressKeyEditText.setText(text, TextView.BufferType.EDITABLE);
    }

    /**
     * App flow.
     * Set text to keyNameEditText
     */
    public final void setKeyNameText(String name) {
        // A null name throws NullPointerException; KeyNameWatcher copies any accepted name into
        // viewModel.keyName.
        Intrinsics.checkNotNullParameter(name, "name");
        keyNameEditText.setText(name, TextView.BufferType.EDITABLE);
    }

    /**
     * Show an error dialog.
     *
     * @param text message
     */
    public final void showError(String text) {
        Object companion = ConfirmDialogFragment.Companion;
        // A null message falls back to the generic something-went-wrong string; the title is
        // always the error string.
        if (text == null) {
            text = getString(R.string.error_something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.error_something_went_wrong)");
        }
        String string2 = getString(R.string.error);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.error)");
        // Confirming the error dialog does nothing further; the fragment stays open.
        kotlin.jvm.functions.Function0<Unit> onConfirm = new kotlin.jvm.functions.Function0<Unit>() {
            @Override
            public Unit invoke() {
                return Unit.INSTANCE;
            }
        };
        new ConfirmDialogFragment(this, text, string2, 1, onConfirm, null, 64);
    }

    public final void showSuccess() {
        Object companion = ConfirmDialogFragment.Companion;
        String message = getString(R.string.saved);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.saved)");
        String title = getString(R.string.success);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.success)");
        // Confirming the success dialog dismisses this fragment through DismissAction.
        DismissAction onConfirm = new DismissAction();
        new ConfirmDialogFragment(this, message, title, 0, onConfirm, null, 72);
    }


    /**
     * Permission callback: once invoked, it starts the location lookup, but only if the map is
     * still set.
     */
    private final class PermissionGranted extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        PermissionGranted() {
            super(0);
        }

        @Override
        public Object invoke() {
            GoogleMap map = mapController;
            if (map != null) {
                requestLocation(map);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Dismisses the enclosing fragment; used as the confirm action of the success dialog.
     */
    private final class DismissAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        DismissAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            EditKeyFragment.this.dismiss();
            return Unit.INSTANCE;
        }
    }
}
