/*
 * Stand-in for Google Maps' GoogleMap (play-services-maps 18.0.2 is served, but its map is drawn
 * by Play services' remote module, which this host lacks). The app reaches the map through the
 * delegate field `a` (R8's name for the IGoogleMapDelegate the real class wraps), so the stand-in
 * keeps that shape: the delegate (c6.b_2) keeps the markers, the camera and the listeners.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class GoogleMap {
    public final c6.b_2 a = new c6.b_2();

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }
}
