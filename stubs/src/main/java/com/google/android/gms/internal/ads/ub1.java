// Stand-in for Google Mobile Ads internal combining step over signal futures (R8 name ub1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class ub1 {
    public final Object input;

    public ub1(int kind, ArrayList futures, Object input) {
        this.input = input;
    }

    /** Completes result with the input once all futures are done. */
    public void call(nr1 result) {
        result.k(input);
    }
}
