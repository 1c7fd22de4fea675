package ads.signal;

import com.google.android.gms.internal.ads.cs1;
import com.google.android.gms.internal.ads.jr1;

import java.util.ArrayList;

import futures.FutureHelpers;

/** Async function that requests the publisher custom rendered impression signals and appends them to the impression URLs. */
public final class NativeImpressionSignalsFunction implements jr1
{
    public final SignalManager owner;

    public NativeImpressionSignalsFunction(SignalManager owner)
    {
        this.owner = owner;
    }

    /**
     * The input is the list of impression URIs; the JS result is added to them as "nas" on the
     * background executor.
     */
    @Override
    public final cs1 c(Object obj)
    {
        ArrayList arrayList = (ArrayList) obj;
        SignalManager owner = this.owner;
        return FutureHelpers.transform(owner.requestSignals("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals"), new NasUriAppender(arrayList), owner.backgroundExecutor);
    }
}
