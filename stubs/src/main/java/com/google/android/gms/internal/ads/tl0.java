// Stand-in for Google Mobile Ads internal state (R8 name tl0), a type named in loader.BaseDecoder's abstract members: only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public class tl0 {
}
