// Stand-in for Google Mobile Ads internal ad listener (R8 name mk0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface mk0 {
}
