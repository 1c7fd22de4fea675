/*
 * Shows the user's keys as markers on a Google map and opens a key-use dialog when a marker's info
 * window is tapped. onMapReady stores the map, sets mapReady and calls refreshMarkers, then either
 * enables the location layer or asks for location permission. refreshMarkers clears the map, reads
 * the account from SessionStore and asks frameTracker.loadKeys for its keys; the callback adds one
 * marker per key with coordinates and attaches the key's user id to it. onInfoWindowClick reads
 * that id back, finds the matching KeyData in Realm and keeps a UsingKeyFragment in infoWindow,
 * which onPause dismisses. googleMap and mapReady are shared state: refreshMarkers does nothing
 * until onMapReady has set them, so an earlier onResume adds no markers.
 */
package com.dravador.gator_gate.ui.map;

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
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.WindowDecorActionBar;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.fragment.app.Fragment;

import app.ui.actions.UiRunnable;

import kotlin.collections.CollectionsKt;

import bluetooth.BaseFragment;

import app.map.KeyPressFunction;
import app.map.KeyReleaseFunction;
import callbacks.PermissionCallback;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.connection.KeyManager;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import app.core.SessionStore;

import f5.k_2;

import io.realm.Realm;

import java.util.Iterator;
import java.util.List;

import com.google.android.gms.tasks.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.main.CallbackDispatcher;

import app.model.AccountInfo;
import app.model.KeyData;

import app.keys.remote.ApiError;

import app.keys.usingkey.UsingKeyFragment;

public final class MapFragment extends Fragment implements OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener {

    public static final int INITIAL_INDEX = 0;
    /**
     * Set to true only in onMapReady; while false, refreshMarkers returns without touching the
     * map.
     */
    public boolean mapReady;
    /**
     * Holds the KeyManager read from MainNavigationController.frameTracker when the fragment is
     * constructed.
     */
    public final KeyManager navigationState;
    /**
     * Null until onMapReady supplies the map.
     */
    public GoogleMap googleMap;
    /**
     * The dialog created by the last info-window click; onPause dismisses and clears it only when
     * it is visible.
     */
    public UsingKeyFragment infoWindow;

    public MapFragment() {
        this.navigationState = MainNavigationController.frameTracker;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Hide the action bar while the map is shown
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // Both null checks throw if the fragment has no activity or the activity has no support
        // action bar.
        Intrinsics.checkNotNull(activity);
        ActionBar actionBar = activity.getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        // The cast assumes the support action bar is a WindowDecorActionBar; any other
        // implementation throws ClassCastException here.
        WindowDecorActionBar status = (WindowDecorActionBar) actionBar;
        status.hide();

        View inflatedView = inflater.inflate(R.layout.fragment_map, container, false);
        // Posting to the main looper queues the runnable, so it runs only after onCreateView has
        // returned the inflated view.
        new Handler(Looper.getMainLooper()).post(new UiRunnable(4, this));
        return inflatedView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.infoWindow != null) {
            BaseFragment fragment = this.infoWindow;
            boolean boolIsVisible = fragment != null && fragment.isVisible();

            // A dialog that exists but is not visible is neither dismissed nor forgotten.
            if (boolIsVisible) {
                BaseFragment fragment2 = this.infoWindow;
                if (fragment2 != null) {
                    fragment2.dismiss();
                }
                this.infoWindow = null;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebuilds the markers on every resume so they reflect the latest key list; before the map
        // is ready this call does nothing.
        refreshMarkers();
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // The map and the flag are stored before refreshMarkers because that method reads both and
        // would otherwise skip its work.
        this.googleMap = googleMap;
        this.mapReady = true;
        refreshMarkers();
        GoogleMap googleMap2 = this.googleMap;
        Intrinsics.checkNotNull(googleMap2);
        try {
            googleMap2.a.s1();
        } catch (RemoteException e) {
            // Remote failures from the map delegate are rethrown as the unchecked
            // RuntimeRemoteException, here and in every similar block below.
            throw new RuntimeRemoteException(e);
        }
        GoogleMap googleMap3 = this.googleMap;
        Intrinsics.checkNotNull(googleMap3);
        try {
            googleMap3.a.U1();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // With permission already granted, the location layer is enabled at once. Otherwise a
        // PermissionCallback for this fragment is stored as the controller's pending action before
        // the request for fine and coarse location is launched.
        if (MainNavigationController.Companion.getInstance().hasLocationPermission()) {
            GoogleMap googleMap4 = this.googleMap;
            Intrinsics.checkNotNull(googleMap4);
            enableMyLocation(googleMap4);
        } else {
            MainNavigationController navController = MainNavigationController.Companion.getInstance();
            navController.pendingPermissionAction = new PermissionCallback(this);
            navController.activityLauncher.launch(new String[] { "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION" });
        }
    }

    @Override
    public final void onInfoWindowClick(Marker marker) {
        // The marker tag holds the user id of its key
        Object userId;
        try {
            // The value recovered here is the user id that refreshMarkers wrapped onto the marker.
            userId = ObjectWrapper.unwrap(marker.a.g());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        Realm save = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(save, "realm");
        // All stored keys are copied into a list and scanned in order. The first key whose user id
        // equals the tag is used; areEqual also matches two nulls, and no match leaves keyData
        // null.
        Iterable keys = (Iterable) CollectionsKt.toList(save.where(KeyData.class).findAll());
        KeyData keyData = null;
        Iterator iterator = keys.iterator();
        while (true) {
            if (iterator.hasNext()) {
                Object t = iterator.next();
                if (Intrinsics.areEqual(((KeyData) t).getUserId(), userId)) {
                    keyData = (KeyData) t;
                    break;
                }
            } else {
                break;
            }
        }

        KeyData e = keyData;
        // Logs the matched key, or "null" when nothing matched.
        Log.d("Map", String.valueOf(e));
        if (e != null) {
            // The dialog gets the key and press and release actions bound to the same key and this
            // fragment. It is kept in infoWindow so that onPause can dismiss it.
            this.infoWindow = new UsingKeyFragment(this, e, new KeyPressFunction(e, this), new KeyReleaseFunction(e, this));
        }
    }

    @SuppressLint({"MissingPermission"})
    public final void enableMyLocation(GoogleMap googleMap) {
        try {
            googleMap.a.Q2();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // requireContext throws IllegalStateException if the fragment is not attached.
        Context context = requireContext();
        e5.c_2<e5.a_2.c_2.c_3> clientExt = new a6.a_2(context);

        k_2.a_2 builder = new k_2.a_2<>();
        builder.a = new i2.a_2(clientExt);
        builder.d = 2414;
        // The resulting Task completes later, and its listener receives the map so the result can
        // be applied to it.
        Task tsk = clientExt.b(0, builder.a());
        Intrinsics.checkNotNullExpressionValue(tsk, "fusedLocationClient.lastLocation");
        tsk.addOnCompleteListener(new CallbackDispatcher(googleMap));
    }

    /**
     * Replaces all markers with ones built from the account's keys. Nothing happens before the map
     * is ready, and with no stored account or account id the map stays cleared.
     */
    public final void refreshMarkers() {
        if (this.mapReady) {
            GoogleMap googleMap = this.googleMap;
            if (googleMap != null) {
                try {
                    // Clearing first means repeated calls, such as one per resume, do not stack
                    // duplicate markers.
                    googleMap.a.clear();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
            AccountInfo info = (AccountInfo) SessionStore.queryRealm("realm", AccountInfo.class);
            String account = info != null ? info.getAccountId() : null;
            if (info != null && account != null) {
                // Receives the key list and an ApiError; the error is not inspected, and a null
                // list adds no markers.
                final class KeysLoadedCallback extends Lambda implements Function2 {
                    KeysLoadedCallback() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object response, Object t2) {
                        List<KeyData> it = (List<KeyData>) response;
                        ApiError apiError = (ApiError) t2;
                        if (it != null) {
                            for (KeyData keyData : it) {
                                // Keys without coordinates get no marker
                                if (keyData.getLatitude() != 0.0d && keyData.getLongitude() != 0.0d) {
                                    String title = keyData.getTitle();
                                    String userId = keyData.getUserId();
                                    double latitude = keyData.getLatitude();
                                    double longitude = keyData.getLongitude();
                                    boolean mobileAccess = keyData.isFeatured();
                                    MapFragment mapFragment = MapFragment.this;
                                    try {
                                        Marker marker = null;
                                        Bitmap original;
                                        int width;
                                        // Featured keys use the phone icon rendered 100 px wide;
                                        // other keys use the lock icon rendered 60 px wide, both
                                        // at the drawable's intrinsic height.
                                        if (mobileAccess) {
                                            Resources resources = mapFragment.getResources();
                                            Resources.Theme newTheme = mapFragment.getResources().newTheme();
                                            Drawable drawable = resources.getDrawable(R.drawable.ic_phone, newTheme);
                                            if (drawable != null) {
                                                original = DrawableKt.toBitmap(drawable, 100, drawable.getIntrinsicHeight(), null);
                                                width = 100;
                                            } else {
                                                width = 100;
                                                original = null;
                                            }
                                        } else {
                                            Resources resources2 = mapFragment.getResources();
                                            Resources.Theme newTheme2 = mapFragment.getResources().newTheme();
                                            Drawable drawable2 = resources2.getDrawable(R.drawable.ic_brelock, newTheme2);
                                            width = 60;
                                            if (drawable2 != null) {
                                                original = DrawableKt.toBitmap(drawable2, 60, drawable2.getIntrinsicHeight(), null);
                                            } else {
                                                original = null;
                                            }
                                        }
                                        // A missing drawable throws here; the outer catch logs it
                                        // and the loop moves on to the next key.
                                        Intrinsics.checkNotNull(original);
                                        // The bitmap is stretched to the chosen width and a fixed
                                        // height of 100, for example 60×100 for the lock icon
                                        // whatever its intrinsic height.
                                        BitmapDescriptor decodeStream = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(original, width, 100, false));
                                        GoogleMap googleMap = mapFragment.googleMap;
                                        if (googleMap != null) {
                                            MarkerOptions markerOptions = new MarkerOptions();
                                            markerOptions.r = new LatLng(latitude, longitude);
                                            markerOptions.s = title;
                                            markerOptions.u = decodeStream;
                                            try {
                                                w5.i markerDelegate = googleMap.a.V2(markerOptions);
                                                if (markerDelegate != null) {
                                                    marker = new Marker(markerDelegate);
                                                }
                                            } catch (RemoteException e) {
                                                throw new RuntimeRemoteException(e);
                                            }
                                        }
                                        if (marker != null) {
                                            try {
                                                // Attaching the wrapped user id is what lets
                                                // onInfoWindowClick find this key again.
                                                marker.a.g3(ObjectWrapper.wrap(userId));
                                            } catch (RemoteException e) {
                                                throw new RuntimeRemoteException(e);
                                            }
                                        }

                                        GoogleMap googleMap2 = mapFragment.googleMap;
                                        if (googleMap2 != null) {
                                            c6.b_2 mapDelegate = googleMap2.a;
                                            try {
                                                mapDelegate.R1(new b6.e_2(mapFragment));
                                            } catch (RemoteException e) {
                                                throw new RuntimeRemoteException(e);
                                            }
                                        }
                                    } catch (Exception e) {
                                        Log.e("MapFragment", e.toString());
                                    }
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
                // The callback runs when the KeyManager delivers the keys for this account id.
                MainNavigationController.frameTracker.loadKeys(account, new KeysLoadedCallback());
            }
        }
    }
}
