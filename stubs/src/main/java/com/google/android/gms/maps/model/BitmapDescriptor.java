/* Stand-in for Google Maps' BitmapDescriptor (play-services-maps): holds the marker image. */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** As the real one: wraps what IBitmapDescriptorFactory gave (here, the wrapped bitmap). */
    public BitmapDescriptor(IObjectWrapper remoteObject) {
        this((Bitmap) ObjectWrapper.unwrap(remoteObject));
    }
}
