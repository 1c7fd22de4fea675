// Stand-in for Google Mobile Ads internal video event listener (R8 name xj0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public class xj0 {
}
