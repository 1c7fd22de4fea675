/*
 * Stand-in for Google Maps' CameraUpdate (play-services-maps): `r` (R8's name of its wrapped
 * update) holds the camera target.
 */
package com.google.android.gms.maps;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class CameraUpdate {
    public final IObjectWrapper r;

    CameraUpdate(IObjectWrapper r) {
        this.r = r;
    }
}
