package app.ads;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.ads.dm;
import com.google.android.gms.internal.ads.rm;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds an adapter response: the adapter, its latency, its credentials and the
 * {@link AdError} if one was received.
 */
public final class AdapterResponseInfo {
    public final rm adapterResponse;
    public final AdError adError;

    public AdapterResponseInfo(rm adapterResponseInternal) {
        this.adapterResponse = adapterResponseInternal;
        dm adErrorInternal = adapterResponseInternal.t;
        // adError stays null when the internal response carries no error; otherwise it is
        // converted once, here in the constructor.
        this.adError = adErrorInternal == null ? null : adErrorInternal.u();
    }

    /** This converts the adapter response info into a JSONObject. */
    @RecentlyNonNull
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        rm adapterResponse = this.adapterResponse;
        json.put("Adapter", adapterResponse.r);
        json.put("Latency", adapterResponse.s);
        JSONObject credentialsJson = new JSONObject();
        // Credentials are copied key by key into their own nested object. An empty map yields an
        // empty object, not a missing key.
        for (String credentialName : adapterResponse.u.keySet()) {
            credentialsJson.put(credentialName, adapterResponse.u.get(credentialName));
        }
        json.put("Credentials", credentialsJson);
        AdError adError = this.adError;
        // A missing error is written as the string "null" rather than JSON null, matching
        // AdError.toJson.
        json.put("Ad Error", adError == null ? "null" : adError.toJson());
        return json;
    }

    /** This converts the adapter response info into a String. */
    @Override
    @RecentlyNonNull
    public final String toString() {
        String response = "Error forming toString output.";
        try {
            response = toJson().toString(2);
        } catch (JSONException unused) {
        }
        return response;
    }
}
