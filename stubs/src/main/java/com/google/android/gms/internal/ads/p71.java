// Stand-in for Google Mobile Ads internal request handler (R8 name p71): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface p71 {
    uk0 i(xe1 request);
}
