// Stand-in for Google Mobile Ads internal signal request parcel (R8 name y30): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class y30 {
    public Bundle r = new Bundle();
    public String u;
}
