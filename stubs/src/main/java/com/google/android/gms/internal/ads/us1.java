// Stand-in for Google Mobile Ads internal callback (R8 name us1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface us1 {
}
