package ads.signal;

import com.google.android.gms.internal.ads.om1;

import java.util.ArrayList;

import org.json.JSONObject;

/** Extracts the "nas" value from the JSON response of the JS call. */
public final class NasExtractor implements om1
{
    public static final NasExtractor instance = new NasExtractor();

    /**
     * Returns "" when the response has no "nas" key.
     */
    @Override
    public final Object apply(Object jsParams)
    {
        ArrayList arrayList = SignalManager.URL_PATTERNS;
        return ((JSONObject) jsParams).optString("nas");
    }
}
