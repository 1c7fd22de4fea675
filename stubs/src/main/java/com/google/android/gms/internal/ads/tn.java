// Stand-in for Google Mobile Ads internal ad loader interface (R8 name tn): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface tn {
}
