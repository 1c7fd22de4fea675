/*
 * Stand-in for Google Maps' IBitmapDescriptorFactory (named w5.f_2 by R8; play-services-maps is
 * not served): o1 = fromBitmap, the remote call that wraps a bitmap for a BitmapDescriptor.
 */
package w5;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface f_2 {
    IObjectWrapper o1(Bitmap image) throws RemoteException;
}
