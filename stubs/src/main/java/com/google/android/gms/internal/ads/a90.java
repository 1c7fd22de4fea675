// Stand-in for Google Mobile Ads internal video event receiver (R8 name a90): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface a90 {
    void u(String event, Map<String, ?> params);
}
