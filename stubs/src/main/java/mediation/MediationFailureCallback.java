// Stand-in for Google Mobile Ads internal mediation failure callback: only the members the merged library code calls.
package mediation;

import app.ads.AdError;

public interface MediationFailureCallback {
    void onFailure(AdError adError);
}
