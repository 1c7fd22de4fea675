package ads.signal;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.om1;

/** Appends the NAS returned by the JS call to the click URL. */
public final class NasClickUrlAppender implements om1
{
    public final Uri clickUri;

    public NasClickUrlAppender(Uri uri)
    {
        clickUri = uri;
    }

    /**
     * With an empty or null signal the click URI is returned unchanged.
     */
    @Override
    public final Object apply(Object obj)
    {
        String signal = (String) obj;
        Uri uri = clickUri;
        return !TextUtils.isEmpty(signal) ? SignalManager.withQueryParameter(uri, "nas", signal) : uri;
    }
}
