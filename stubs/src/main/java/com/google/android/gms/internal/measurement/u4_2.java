// Stand-in for Google Analytics for Firebase internal config content-provider query (R8 name u4_2): only the members the merged library code calls.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public final class u4_2 {
    public static final String[] h = {"key", "value"};
    public ContentResolver a;
    public Uri b;
}
