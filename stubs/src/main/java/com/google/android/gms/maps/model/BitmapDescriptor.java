/* Stand-in for Google Maps' BitmapDescriptor (play-services-maps): a marker image; no map is drawn here, so it keeps nothing. */
package com.google.android.gms.maps.model;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }

    /** As the real one: wraps what IBitmapDescriptorFactory gave. */
    public BitmapDescriptor(IObjectWrapper remoteObject) {
    }
}
