// Stand-in for Google Mobile Ads internal listener set holder (R8 name eo0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class eo0 {
    public Set d;
}
