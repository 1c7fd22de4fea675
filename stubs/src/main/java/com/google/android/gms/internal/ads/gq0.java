// Stand-in for Google Mobile Ads internal load failure (R8 name gq0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public class gq0 extends Exception {
}
