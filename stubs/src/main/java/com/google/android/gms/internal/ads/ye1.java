// Stand-in for Google Mobile Ads internal blocking step (R8 name ye1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface ye1 {
    void q();
}
