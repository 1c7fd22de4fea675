// Stand-in for Google Mobile Ads internal ad loader builder interface (R8 name wn): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface wn {
}
