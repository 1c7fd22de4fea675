// Stand-in for Google Mobile Ads internal ExoPlayer event (R8 name vi2): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public class vi2 {
}
