// Stand-in for Google Mobile Ads internal reporter (R8 name xi1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public class xi1 {
}
