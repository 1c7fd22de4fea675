/*
 * Extends AdError with a ResponseInfo and adds it to the JSON output only when the yq.r5 flag,
 * read through hn.d.c, is true; toString prints that JSON indented by two spaces.
 */
package app.ads;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.ads.hn;
import com.google.android.gms.internal.ads.nq;
import com.google.android.gms.internal.ads.yq;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoadAdError extends AdError {

    public final ResponseInfo responseInfo;

    public LoadAdError(int code, @RecentlyNonNull String message, @RecentlyNonNull String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }

    /** This converts the {@link LoadAdError} into a JSONObject. */
    @RecentlyNonNull
    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        nq<Boolean> responseInfoEnabledFlag = yq.r5;
        ResponseInfo responseInfo = null;
        // When the flag is false, responseInfo stays null, so the output shows "Response Info":
        // "null" even if a ResponseInfo was supplied.
        if (hn.d.c.a(responseInfoEnabledFlag).booleanValue()) {
            responseInfo = this.responseInfo;
        }
        json.put("Response Info", responseInfo == null ? "null" : responseInfo.a());
        return json;
    }

    /** This converts the {@link LoadAdError} into a String. */
    @RecentlyNonNull
    @Override
    public final String toString() {
        String response = "Error forming toString output.";
        try {
            // If toJson throws JSONException, the fixed fallback message is returned instead.
            response = toJson().toString(2);
        } catch (JSONException unused) {
        }
        return response;
    }
}
