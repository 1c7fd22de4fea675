// Stand-in for Google Mobile Ads' internal copy of dagger's Factory (R8 name w52): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface w52 extends e62 {
}
