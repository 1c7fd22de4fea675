// Stand-in for Google Mobile Ads internal crash reporter: only the members the merged library code calls.
package crash;

import android.content.Context;

public final class CrashReporter {
    public static void report(Context context, Throwable t) {
    }
}
