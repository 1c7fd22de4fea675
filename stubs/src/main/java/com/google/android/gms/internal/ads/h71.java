// Stand-in for Google Mobile Ads internal app-event listener (R8 name h71): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface h71 {
    void k(String name, String info);
}
