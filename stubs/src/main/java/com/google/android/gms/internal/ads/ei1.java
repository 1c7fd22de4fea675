// Stand-in for Google Mobile Ads internal task-graph stage names (R8 name ei1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public enum ei1 {
    GENERATE_SIGNALS
}
