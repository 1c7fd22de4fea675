/*
 * Stand-in for the fused location client's last-location call (named i2.a_2 by R8): the last
 * location comes from the platform LocationManager (GPS first, then network).
 */
package i2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class a_2 {
    public final e5.c_2 client;

    public a_2(e5.c_2 client) {
        this.client = client;
    }

    /** Like the real call, callers hold a location permission before asking. */
    @SuppressLint("MissingPermission")
    public Task<Location> run() {
        LocationManager manager = (LocationManager) client.context.getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return Tasks.forResult(location);
    }
}
