// Stand-in for Google Mobile Ads internal native-ad signal manager (zzdyd): the fields and helpers the signal tasks use: only the members the merged library code calls.
package ads.signal;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.cs1;
import com.google.android.gms.internal.ads.k_2;
import com.google.android.gms.internal.ads.mi1;
import com.google.android.gms.internal.ads.o_2;
import com.google.android.gms.internal.ads.pg1;
import com.google.android.gms.internal.ads.r70;
import com.google.android.gms.internal.ads.sc0;
import com.google.android.gms.internal.ads.vu0;
import com.google.android.gms.internal.ads.vw0;
import com.google.android.gms.internal.ads.x70;
import com.google.android.gms.internal.ads.xi1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SignalManager {
    public static final ArrayList URL_PATTERNS = new ArrayList<>(Arrays.asList("/aclk", "/pcs/click", "/dbm/clk"));
    public static final List<String> GOOGLE_HOSTS = Arrays.asList(".doubleclick.net", ".googleadservices.com");
    public static final List<String> GOOGLE_PATHS = Arrays.asList("/pagead/adview", "/pcs/view", "/pagead/conversion", "/dbm/ad");

    public final Context context;
    public final Executor backgroundExecutor;
    public final pg1<vu0> engineQueue;
    public final SpamSignals spamSignals = new SpamSignals();
    public final AdViewState adViewState = new AdViewState();
    public final Pinger impressionPinger = new Pinger();
    public Point clickPoint = new Point();
    public Point touchPoint = new Point();
    public boolean pingImpressions;
    public String impressionParamName = "nas";

    public SignalManager(sc0 config, Context context, o_2 client, pg1<vu0> loader, x70 executor, ScheduledExecutorService scheduler, vw0 monitor, mi1 tracer, xi1 reporter, r70 info) {
        this.context = context;
        this.engineQueue = loader;
        this.backgroundExecutor = executor;
    }

    /** Runs the named JS signal function of the ad's engine. */
    public final cs1 requestSignals(String function) {
        throw new UnsupportedOperationException("No ad engine here: " + function);
    }

    public static boolean isGoogleUrl(Uri uri, List<String> hosts, List<String> paths) {
        String host = uri.getHost();
        String path = uri.getPath();
        if (host == null || path == null) {
            return false;
        }
        boolean hostMatches = false;
        for (String suffix : hosts) {
            hostMatches |= host.endsWith(suffix);
        }
        if (!hostMatches) {
            return false;
        }
        for (String prefix : paths) {
            if (path.contains(prefix)) {
                return true;
            }
        }
        return false;
    }

    public static Uri withQueryParameter(Uri uri, String name, String value) {
        return uri.buildUpon().appendQueryParameter(name, value).build();
    }

    public static void logEvent(SignalManager manager, String event, String key, String value) {
    }

    public static final class SpamSignals {
        public k_2 signalCollector;

        public Uri appendClickSignals(Uri uri, Context context, View view, android.app.Activity activity) throws com.google.android.gms.internal.ads.p {
            throw new com.google.android.gms.internal.ads.p("No click signals here.");
        }
    }

    public static final class AdViewState {
        public View r;
        public Map<String, java.lang.ref.WeakReference<View>> s;
    }

    public static final class Pinger {
        public void ping(String url) {
        }
    }
}
