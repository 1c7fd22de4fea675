/*
 * Stand-in for Google Maps' info-window-click listener wrapper (named b6.e_2 by R8) that
 * GoogleMap hands its delegate.
 */
package b6;

import com.google.android.gms.maps.GoogleMap;

public final class e_2 {
    public final GoogleMap.OnInfoWindowClickListener listener;

    public e_2(GoogleMap.OnInfoWindowClickListener listener) {
        this.listener = listener;
    }
}
