// Stand-in for Google Mobile Ads internal native ad URLs callback (R8 name b30): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface b30 {
    void J3(List urls) throws RemoteException;

    void N(String error) throws RemoteException;
}
