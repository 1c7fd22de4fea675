// Stand-in for Google Mobile Ads internal JSON-writable params (R8 name d60): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import android.util.JsonWriter;

import java.io.IOException;

public interface d60 {
    void a(JsonWriter writer) throws IOException;
}
