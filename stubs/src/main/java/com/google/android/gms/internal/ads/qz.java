// Stand-in for Google Mobile Ads internal mediation adapter creator (R8 name qz): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public class qz {
}
