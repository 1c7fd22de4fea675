/* Stand-in for Google Maps' map-click listener wrapper (named b6.j_2 by R8) that GoogleMap hands its delegate. */
package b6;

import com.google.android.gms.maps.GoogleMap;

public final class j_2 {
    public final GoogleMap.OnMapClickListener listener;

    public j_2(GoogleMap.OnMapClickListener listener) {
        this.listener = listener;
    }
}
