// Stand-in for Google Mobile Ads internal URL pinger (R8 name k70): f pings the given URL.
package com.google.android.gms.internal.ads;

public interface k70 {
    void f(String url);
}
