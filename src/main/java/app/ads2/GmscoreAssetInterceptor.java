/*
 * Serves some asset requests through an hx loader backed by Google Play services before falling
 * back to the base request path. A request is diverted only when its s field is 0, its URL matches
 * the pattern from hn.d.c.a(yq.y2), and Play services is available at the required version. In
 * every other case, or when hx returns null, super.a handles the request.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.fh2;
import com.google.android.gms.internal.ads.gn;
import com.google.android.gms.internal.ads.hn;
import com.google.android.gms.internal.ads.hx;
import com.google.android.gms.internal.ads.jh2;
import com.google.android.gms.internal.ads.l70;
import com.google.android.gms.internal.ads.wh2;
import com.google.android.gms.internal.ads.yq;

import java.util.regex.Pattern;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class GmscoreAssetInterceptor extends wh2 {
    public final Context context;

    @Override
    public final fh2 a(jh2<?> request) {
        if (request.s == 0) {
            String pattern = hn.d.c.a(yq.y2);
            String url = request.t;
            if (Pattern.matches(pattern, url)) {
                l70 adUtil = gn.f.a;
                // 13400000 is the minimum Google Play services version required
                if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(this.context, 13400000) == 0) {
                    fh2 response = new hx(this.context).a(request);
                    if (response != null) {
                        String urlText = String.valueOf(url);
                        AdLog.verbose(urlText.length() != 0 ? "Got gmscore asset response: ".concat(urlText)
                                : new String("Got gmscore asset response: "));
                        return response;
                    }
                    // A null response is logged and then falls through to super.a, so the request
                    // is still served.
                    String urlText = String.valueOf(url);
                    AdLog.verbose(urlText.length() != 0 ? "Failed to get gmscore asset response: ".concat(urlText)
                            : new String("Failed to get gmscore asset response: "));
                }
            }
        }

        return super.a(request);
    }

    public GmscoreAssetInterceptor(Context context) {
        this.context = context;
    }
}
