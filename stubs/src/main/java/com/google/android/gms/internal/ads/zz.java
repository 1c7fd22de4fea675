// Stand-in for Google Mobile Ads internal mediation adapter listener (R8 name zz): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zz {
    void v3(dm error) throws RemoteException;

    void q4(int code, String message) throws RemoteException;

    void B0(int code) throws RemoteException;
}
