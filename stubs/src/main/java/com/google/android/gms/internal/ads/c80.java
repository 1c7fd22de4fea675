// Stand-in for Google Mobile Ads internal success callback (R8 name c80): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface c80 {
    void c(Object result);
}
