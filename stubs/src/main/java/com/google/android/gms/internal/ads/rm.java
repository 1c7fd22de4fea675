// Stand-in for Google Mobile Ads internal adapter response parcel (R8 name rm): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class rm {
    public String r;
    public long s;
    public dm t;
    public Bundle u = new Bundle();
}
