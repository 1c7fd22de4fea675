/* Stand-in for Google Maps' BitmapDescriptorFactory (play-services-maps); `d` is R8's name of fromBitmap. */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        if (image == null) {
            throw new NullPointerException("image must not be null");
        }
        return new BitmapDescriptor(image);
    }

    public static BitmapDescriptor d(Bitmap image) {
        return fromBitmap(image);
    }
}
