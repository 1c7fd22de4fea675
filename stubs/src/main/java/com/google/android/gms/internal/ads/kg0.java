// Stand-in for Google Mobile Ads internal signal source (R8 name kg0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public class kg0 {
}
