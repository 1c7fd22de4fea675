// Stand-in for Google Mobile Ads internal request handler (R8 name td1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface td1 {
    uk0 d(xe1 request);
}
