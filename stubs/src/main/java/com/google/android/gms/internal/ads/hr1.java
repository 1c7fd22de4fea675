// Stand-in for Google Mobile Ads internal entry collection (R8 name hr1), a type named in loader.BaseDecoder's abstract members: only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public class hr1 {
}
