// Stand-in for Google Mobile Ads internal app info (R8 name r70): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public class r70 {
}
