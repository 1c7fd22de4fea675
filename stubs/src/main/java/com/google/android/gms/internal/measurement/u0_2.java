// Stand-in for Google Analytics for Firebase internal result receiver (R8 name u0_2): only the members the merged library code calls.
package com.google.android.gms.internal.measurement;

public interface u0_2 {
}
