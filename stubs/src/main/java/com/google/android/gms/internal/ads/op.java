// Stand-in for Google Mobile Ads internal ad request builder data (R8 name op): test device ids among others: only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import java.util.HashSet;

public final class op {
    public final HashSet<String> d = new HashSet<>();
}
