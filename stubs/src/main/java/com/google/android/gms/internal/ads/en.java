// Stand-in for Google Mobile Ads internal client factory (R8 name en): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public class en {
}
