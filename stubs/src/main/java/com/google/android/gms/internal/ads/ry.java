// Stand-in for Google Mobile Ads internal JS engine (R8 name ry): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface ry {
    void k();
}
