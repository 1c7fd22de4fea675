/*
 * Final step of SignalCollector's chain: parses the collected InputStream as JSON into
 * SignalParams, stores the response Bundle rendered as JSON text in its sessionName, and returns
 * the params through FutureUtils.immediateFuture.
 */
package ads.signal;

import ads.core.AdServices;
import ads.futures.FutureUtils;

import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.gms.internal.ads.cs1;
import com.google.android.gms.internal.ads.jr1;
import com.google.android.gms.internal.ads.y30;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;

public final class SignalResponseReader implements jr1 {
    public final y30 response;

    public SignalResponseReader(y30 y30Var) {
        this.response = y30Var;
    }

    @Override // com.google.android.gms.internal.ads.jr1
    public final cs1 c(Object obj) throws IOException {
        InputStream inputStream = (InputStream) obj;
        SignalParams params = new SignalParams(new JsonReader(new InputStreamReader(inputStream)));
        Bundle bundle = this.response.r;
        try {
            params.sessionName = AdServices.instance.utils.bundleToJson(bundle).toString();
        } catch (JSONException e) {
            // A Bundle that cannot be rendered leaves an empty JSON object rather than failing the
            // whole result.
            params.sessionName = "{}";
        }
        return FutureUtils.immediateFuture(params);
    }
}
