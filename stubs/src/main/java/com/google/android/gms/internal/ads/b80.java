// Stand-in for Google Mobile Ads internal failure callback (R8 name b80): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface b80 {
    void q();
}
