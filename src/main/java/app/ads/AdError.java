/*
 * Holds an error's code, message, domain and optional cause, and converts it either to the
 * internal dm form or to JSON. toString builds on toJson, and toJson recurses through the cause
 * chain, so nested causes appear as nested objects.
 */
package app.ads;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.ads.dm;

import org.json.JSONException;
import org.json.JSONObject;

public class AdError {
    public final int code;

    public final String message;

    public final String domain;

    public final AdError cause;

    public AdError(int code, @RecentlyNonNull String message, @RecentlyNonNull String domain, AdError cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    public final dm toInternalError() {
        AdError adError = this.cause;
        // Only one level of cause is carried over: the cause is rebuilt with a null cause of its
        // own, so deeper links in the chain are dropped.
        dm causeInternalError = adError == null ? null : new dm(adError.code, adError.message, adError.domain, null, null);
        return new dm(this.code, this.message, this.domain, causeInternalError, null);
    }

    /**
     * This converts the error into a JSONObject.
     *
     * @return The error in JSONObject format.
     */
    @RecentlyNonNull
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Code", this.code);
        json.put("Message", this.message);
        json.put("Domain", this.domain);
        AdError adError = this.cause;
        // A missing cause is written as the string "null", not as JSON null.
        json.put("Cause", adError == null ? "null" : adError.toJson());
        return json;
    }

    /**
     * This converts the error into an indented JSON String.
     */
    @Override
    @RecentlyNonNull
    public String toString() {
        String response = "Error forming toString output.";
        try {
            response = toJson().toString(2);
        } catch (JSONException unused) {
        }
        return response;
    }
}
