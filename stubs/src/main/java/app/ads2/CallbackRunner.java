// Stand-in for Google Mobile Ads internal runner of settings callbacks: only the members the merged library code calls.
package app.ads2;

import android.content.Context;

import java.util.concurrent.Callable;

public final class CallbackRunner {
    public static Object run(Context context, Callable<?> callback) {
        try {
            return callback.call();
        } catch (Exception e) {
            return null;
        }
    }
}
