// Stand-in for Google Mobile Ads' ResponseInfo (the response of an ad load): only the members the merged library code calls.
package app.ads;

import org.json.JSONObject;

public final class ResponseInfo {
    public final JSONObject a() {
        return new JSONObject();
    }
}
