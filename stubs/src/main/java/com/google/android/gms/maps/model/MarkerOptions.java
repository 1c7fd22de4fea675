/*
 * Stand-in for Google Maps' MarkerOptions (play-services-maps): the app sets R8's field names
 * r (position), s (title) and u (icon) directly.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    public LatLng r;
    public String s;
    public BitmapDescriptor u;
}
