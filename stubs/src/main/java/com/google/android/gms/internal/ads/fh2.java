// Stand-in for Google Mobile Ads' internal copy of Volley's NetworkResponse (R8 name fh2): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public class fh2 {
}
