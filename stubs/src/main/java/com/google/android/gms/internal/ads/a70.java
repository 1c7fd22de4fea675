// Stand-in for Google Mobile Ads internal ad info (R8 name a70): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public class a70 {
}
