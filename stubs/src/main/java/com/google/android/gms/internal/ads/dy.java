// Stand-in for Google Mobile Ads internal JS engine load result (R8 name dy): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface dy {
    boolean j();
}
