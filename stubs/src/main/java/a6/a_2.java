/*
 * Stand-in for Play services location's FusedLocationProviderClient (named a6.a_2 by R8;
 * play-services-location is not served).
 */
package a6;

import android.content.Context;

public class a_2 extends e5.c_2<e5.a_2.c_2.c_3> {
    public a_2(Context context) {
        super(context);
    }
}
