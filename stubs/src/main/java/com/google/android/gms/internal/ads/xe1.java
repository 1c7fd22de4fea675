// Stand-in for Google Mobile Ads internal request (R8 name xe1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public class xe1 {
}
