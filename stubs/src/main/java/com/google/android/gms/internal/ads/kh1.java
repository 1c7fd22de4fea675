// Stand-in for Google Mobile Ads internal queued request (R8 name kh1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface kh1 {
}
