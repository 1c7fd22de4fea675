// Stand-in for Google Mobile Ads internal service registry (zzt): its utilities: only the members the merged library code calls.
package ads.core;

import app.ads2.AdUtils;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final AdUtils utils = new AdUtils();
}
