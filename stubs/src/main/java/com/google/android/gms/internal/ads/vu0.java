// Stand-in for Google Mobile Ads internal JS engine (R8 name vu0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface vu0 {
    cs1 a(String function, JSONObject arguments);
}
