// Stand-in for Google Mobile Ads internal response (R8 name uk0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public class uk0 {
}
