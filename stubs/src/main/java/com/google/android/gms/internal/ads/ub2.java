// Stand-in for Google Mobile Ads' internal copy of ExoPlayer's ExtractorsFactory (R8 name ub2): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import android.net.Uri;
import java.util.Map;

public interface ub2 {
    pb2[] h(Uri uri, Map map);
}
