// Stand-in for Google Mobile Ads internal stage listener (R8 name hi1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface hi1 {
    void f(ei1 stage, String message);
}
