/*
 * Stand-in for Google Maps' Marker (play-services-maps): `a` is R8's name of its delegate
 * (w5.i), which holds the marker's options and tag.
 */
package com.google.android.gms.maps.model;

public final class Marker {
    public final w5.i a;

    public Marker(w5.i a) {
        this.a = a;
    }
}
