// Stand-in for Google Mobile Ads internal JS engine (R8 name qy): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface qy {
    void i();
}
