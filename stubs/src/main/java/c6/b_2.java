/*
 * Stand-in for Google Maps' map delegate (IGoogleMapDelegate, named c6.b_2 by R8), which the real
 * map forwards to Play services' remote renderer. This one keeps the markers and the listeners in
 * memory and draws nothing; like the remote delegate, its methods declare RemoteException.
 */
package c6;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    /** The markers on the map, in the order they were added. */
    public final List<w5.i> markers = new ArrayList<>();
    public b6.e_2 infoWindowClickListener;
    public b6.j_2 mapClickListener;

    /** clear: removes every marker. */
    public void clear() throws RemoteException {
        markers.clear();
    }

    /** addMarker. */
    public w5.i V2(MarkerOptions options) throws RemoteException {
        w5.i marker = new w5.i(options);
        markers.add(marker);
        return marker;
    }

    /** setOnInfoWindowClickListener. */
    public void R1(b6.e_2 listener) throws RemoteException {
        infoWindowClickListener = listener;
    }

    /** setOnMapClickListener. */
    public void J1(b6.j_2 listener) throws RemoteException {
        mapClickListener = listener;
    }

    /** moveCamera: nothing is drawn here, so the camera stays where it is. */
    public void u3(IObjectWrapper update) throws RemoteException {
    }

    /** setMyLocationEnabled(true): nothing is drawn here. */
    public void Q2() throws RemoteException {
    }

    /** A display setting the app applies once the markers are drawn; nothing is drawn here. */
    public void s1() throws RemoteException {
    }

    /** A display setting the app applies once the markers are drawn; nothing is drawn here. */
    public void U1() throws RemoteException {
    }
}
