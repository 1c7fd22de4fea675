// Stand-in for Google Mobile Ads internal background executor type (R8 name x70): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface x70 extends Executor {
}
