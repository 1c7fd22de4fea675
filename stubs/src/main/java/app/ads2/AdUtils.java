// Stand-in for Google Mobile Ads internal utilities (zzs): empty check and Bundle to JSON: only the members the merged library code calls.
package app.ads2;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdUtils {
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public JSONObject bundleToJson(Bundle bundle) throws JSONException {
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            json.put(key, value instanceof Bundle ? bundleToJson((Bundle) value) : JSONObject.wrap(value));
        }
        return json;
    }
}
