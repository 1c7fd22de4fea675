// Stand-in for Google Mobile Ads internal pending signal collection (R8 name sz0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class sz0 {
    public final js1 a = new js1();
    public final Object b = new Object();
    public boolean c;
    public y30 e;
    public ye1 f;
}
