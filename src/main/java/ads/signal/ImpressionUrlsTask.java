/*
 * Adds view signals to a list of impression URLs, as a background call. call() collects one signal
 * string for the unwrapped view. It then copies the list, setting that string as the "ms" query
 * parameter on each URL that passes the owner's Google host and path check. Other URLs are kept
 * unchanged and logged as warnings.
 */
package ads.signal;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import util.SdkLog;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/** Callable that gets view signals and appends them to impression URLs. */
public final class ImpressionUrlsTask implements Callable
{
    public final SignalManager owner;
    public final List uris;
    public final IObjectWrapper viewWrapper;

    public ImpressionUrlsTask(SignalManager owner, ArrayList arrayList, IObjectWrapper viewWrapper)
    {
        this.owner = owner;
        uris = arrayList;
        this.viewWrapper = viewWrapper;
    }

    @Override
    public final Object call() throws Exception
    {
        SignalManager owner = this.owner;
        com.google.android.gms.internal.ads.k_2 collector = owner.spamSignals.signalCollector;
        // With no collector the signal string is empty, and the next line turns that into an
        // exception, so the task never returns URLs when no signals could be collected.
        String signals = collector != null ? collector.g(owner.context, (View) ObjectWrapper.unwrap(viewWrapper)) : "";
        if (TextUtils.isEmpty(signals)) throw new Exception("Failed to get view signals.");

        ArrayList arrayList = new ArrayList();
        for (Uri uri : (List<Uri>) uris)
        {
            if (!SignalManager.isGoogleUrl(uri, SignalManager.GOOGLE_HOSTS, SignalManager.GOOGLE_PATHS))
            {
                String valueOf = String.valueOf(uri);
                SdkLog.warn("Not a Google URL: ".concat(valueOf));
            }
            else uri = SignalManager.withQueryParameter(uri, "ms", signals);
            arrayList.add(uri);
        }
        // Only an empty input list leads here, since every URL, tagged or not, is added to the
        // result.
        if (arrayList.isEmpty()) throw new Exception("Empty impression URLs result.");
        return arrayList;
    }
}
