// Stand-in for Google Mobile Ads internal configuration provider (R8 name x52): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public abstract class x52 implements e62<sc0> {
}
