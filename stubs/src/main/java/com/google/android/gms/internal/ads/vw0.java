// Stand-in for Google Mobile Ads internal monitor (R8 name vw0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public class vw0 {
}
