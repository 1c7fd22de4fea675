// Stand-in for Google Mobile Ads internal builder (R8 name hl0), a type named in loader.BaseDecoder's abstract members: only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public class hl0 {
}
