// Stand-in for Google Mobile Ads' internal copy of dagger's Provider (R8 name e62): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface e62<T> {
    T a();
}
