// Stand-in for Google Mobile Ads internal ad request data (R8 name pp): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;

public final class pp {
    public final Set<String> d;

    public pp(op builder) {
        d = Collections.unmodifiableSet(builder.d);
    }
}
