// Stand-in for Google Mobile Ads internal JSON holder (R8 name n70): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class n70 {
    public static final Object b = new Object();
}
