// Stand-in for Google Mobile Ads' internal copy of Guava's Futures (transform, immediateFuture) and cloud messaging's Rpc continuation: only the members the merged library code calls.
package futures;

import android.os.Bundle;

import com.google.android.gms.internal.ads.cs1;
import com.google.android.gms.internal.ads.om1;
import com.google.android.gms.internal.ads.yr1;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class FutureHelpers {
    /** The messenger answer of a send, passed on as it is. */
    public static final Continuation<Bundle, Task<Bundle>> defaultContinuation = task -> task;

    public static cs1 transform(cs1 input, om1 function, Executor executor) {
        return ads.futures.FutureUtils.transformAsync(input, value -> new yr1(function.apply(value)), executor);
    }

    public static yr1 immediate(Object value) {
        return new yr1(value);
    }
}
