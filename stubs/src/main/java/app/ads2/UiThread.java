// Stand-in for Google Mobile Ads internal UI-thread handler: only the members the merged library code calls.
package app.ads2;

import android.os.Handler;
import android.os.Looper;

public final class UiThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
