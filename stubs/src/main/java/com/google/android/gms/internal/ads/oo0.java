// Stand-in for Google Mobile Ads internal app-event listener (R8 name oo0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface oo0 {
    void N(String name, String info);
}
