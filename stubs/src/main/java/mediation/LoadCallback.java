// Stand-in for Google Mobile Ads internal mediation load callback: only the members the merged library code calls.
package mediation;

import app.ads.AdError;

public interface LoadCallback {
    void onLoadFailed(AdError error);
}
