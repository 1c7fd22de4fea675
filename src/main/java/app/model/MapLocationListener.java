package app.model;

import app.ui3.EditKeyFragment;
import app.ui3.LocationUpdateTask;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/**
 * A tap on the key editor's map places the key there.
 */
public final class MapLocationListener implements GoogleMap.OnMapClickListener {
    public final EditKeyFragment fragment;

    public MapLocationListener(GoogleMap map, EditKeyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        new Handler(Looper.getMainLooper()).post(new LocationUpdateTask(fragment.viewModel, latLng.latitude, latLng.longitude));
    }
}
