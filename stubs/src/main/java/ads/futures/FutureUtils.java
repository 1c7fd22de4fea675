// Stand-in for Google Mobile Ads' internal copy of Guava's Futures (transformAsync, catchingAsync, withTimeout, immediateFuture): only the members the merged library code calls.
package ads.futures;

import com.google.android.gms.internal.ads.cs1;
import com.google.android.gms.internal.ads.jr1;
import com.google.android.gms.internal.ads.rr1;
import com.google.android.gms.internal.ads.yr1;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureUtils {
    public static cs1 immediateFuture(Object value) {
        return new yr1(value);
    }

    public static cs1 transformAsync(cs1 input, jr1 function, Executor executor) {
        rr1 output = new rr1();
        input.c(() -> {
            try {
                forward(function.c(input.get()), output);
            } catch (ExecutionException e) {
                output.l(e.getCause());
            } catch (Throwable t) {
                output.l(t);
            }
        }, executor);
        return output;
    }

    public static cs1 catchingAsync(rr1 input, Class<? extends Throwable> type, jr1 fallback, Executor executor) {
        rr1 output = new rr1();
        input.c(() -> {
            try {
                output.k(input.get());
            } catch (ExecutionException e) {
                if (!type.isInstance(e.getCause())) {
                    output.l(e.getCause());
                    return;
                }
                try {
                    forward(fallback.c(e.getCause()), output);
                } catch (Throwable t) {
                    output.l(t);
                }
            } catch (Throwable t) {
                output.l(t);
            }
        }, executor);
        return output;
    }

    public static cs1 withTimeout(rr1 input, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        rr1 timed = new rr1();
        forward(input, timed);
        scheduler.schedule(() -> timed.l(new TimeoutException("Timed out")), time, unit);
        return timed;
    }

    private static void forward(cs1 from, rr1 to) {
        from.c(() -> {
            try {
                to.k(from.get());
            } catch (ExecutionException e) {
                to.l(e.getCause());
            } catch (Throwable t) {
                to.l(t);
            }
        }, Runnable::run);
    }
}
