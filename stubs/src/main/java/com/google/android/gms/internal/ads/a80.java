// Stand-in for Google Mobile Ads internal JS engine callback (R8 name a80): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface a80 {
    void b(Throwable error);
}
