// Stand-in for Google Mobile Ads internal tracer (R8 name mi1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public class mi1 {
}
