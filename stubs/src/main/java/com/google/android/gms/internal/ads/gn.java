// Stand-in for Google Mobile Ads internal client registry (R8 name gn): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class gn {
    public static final gn f = new gn();
    public final l70 a = new l70();
    public final en b = new en();
}
