// Stand-in for Google Mobile Ads internal listener with its executor (R8 name yo0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class yo0<T> {
    public yo0(T listener, Executor executor) {
    }
}
