/*
 * Stand-in for Google Maps' marker delegate (IMarkerDelegate, named w5.i by R8): holds the
 * marker's options and its tag (g3 = setTag, g = getTag).
 */
package w5;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.MarkerOptions;

public class i {
    public final MarkerOptions options;
    private IObjectWrapper tag;

    public i(MarkerOptions options) {
        this.options = options;
    }

    public IObjectWrapper g() throws RemoteException {
        return tag;
    }

    public void g3(IObjectWrapper tag) throws RemoteException {
        this.tag = tag;
    }
}
