// Stand-in for Google Mobile Ads internal utilities (R8 name l70): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public class l70 {
}
