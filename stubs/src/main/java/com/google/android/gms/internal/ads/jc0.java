// Stand-in for Google Mobile Ads internal load-finished callback (R8 name jc0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface jc0 {
    void f(boolean success);
}
