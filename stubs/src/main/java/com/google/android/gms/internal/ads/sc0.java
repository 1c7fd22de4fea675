// Stand-in for Google Mobile Ads internal configuration (R8 name sc0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public class sc0 {
}
