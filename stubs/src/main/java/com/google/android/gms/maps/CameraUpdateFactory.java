/* Stand-in for Google Maps' CameraUpdateFactory (play-services-maps); `e` is R8's name of newLatLng. */
package com.google.android.gms.maps;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate e(LatLng latLng) {
        return new CameraUpdate(ObjectWrapper.wrap(latLng));
    }
}
