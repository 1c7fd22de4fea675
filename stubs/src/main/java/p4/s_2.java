// Stand-in for Google Mobile Ads internal runtime registry (R8 name s_2): the bitmap cache: only the members the merged library code calls.
package p4;

import cache.BitmapCache;

public final class s_2 {
    public static final s_2 z = new s_2();
    public final BitmapCache t = new BitmapCache();
    public final Object e = new Object();
}
