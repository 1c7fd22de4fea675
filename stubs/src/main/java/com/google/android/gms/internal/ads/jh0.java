// Stand-in for Google Mobile Ads internal ad session (R8 name jh0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface jh0 {
    void a();

    void b();
}
