// Stand-in for Google Mobile Ads' internal copy of Guava's Futures.whenAllComplete(...).callAsync: only the members the merged library code calls.
package futures;

import com.google.android.gms.internal.ads.cs1;
import com.google.android.gms.internal.ads.nr1;
import com.google.android.gms.internal.ads.ub1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class FutureUtils {
    public static Combiner whenAll(List futures) {
        return new Combiner(new ArrayList<cs1>(futures));
    }

    public static final class Combiner {
        private final List<cs1> futures;

        Combiner(List<cs1> futures) {
            this.futures = futures;
        }

        /** Runs the function on the executor once every future is done; its future completes the result. */
        public nr1 callAsync(ub1 function, Executor executor) {
            nr1 result = new nr1();
            AtomicInteger left = new AtomicInteger(futures.size() + 1);
            Runnable whenDone = () -> {
                if (left.decrementAndGet() == 0) {
                    executor.execute(() -> function.call(result));
                }
            };
            for (cs1 future : futures) {
                future.c(whenDone, Runnable::run);
            }
            whenDone.run();
            return result;
        }
    }
}
