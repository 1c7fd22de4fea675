package ads.signal;

import android.net.Uri;

import com.google.android.gms.internal.ads.cs1;
import com.google.android.gms.internal.ads.jr1;

import futures.FutureHelpers;

/** Async function that requests the publisher custom rendered click signals and appends them to the click URL. */
public final class ClickSignalsFunction implements jr1
{
    public final SignalManager owner;

    public ClickSignalsFunction(SignalManager owner)
    {
        this.owner = owner;
    }

    /**
     * The input is the click URI; the "nas" value from the JS call is added to it on the
     * background executor.
     */
    @Override
    public final cs1 c(Object obj)
    {
        Uri uri = (Uri) obj;
        SignalManager owner = this.owner;
        return FutureHelpers.transform(owner.requestSignals("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"), new NasClickUrlAppender(uri), owner.backgroundExecutor);
    }
}
