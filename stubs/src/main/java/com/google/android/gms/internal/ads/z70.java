// Stand-in for Google Mobile Ads internal image web view listener (R8 name z70): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface z70 {
    void e();

    void b(b51 error);
}
