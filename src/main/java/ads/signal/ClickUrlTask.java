/*
 * Builds a click URL that carries spam signals, as a background call. call() unwraps the view from
 * its wrapper and asks the owner's spam signal helper to append signals to the stored URI, using
 * the owner's context. It then checks the result for an "ms" query parameter. A failure inside the
 * helper is only logged, so that check is what turns it into an exception.
 */
package ads.signal;

import android.net.Uri;
import android.view.View;

import java.util.concurrent.Callable;

import util.SdkLog;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/** Callable that gets signals and appends them to the click URL. */
public final class ClickUrlTask implements Callable
{
    public final SignalManager owner;
    public final Uri clickUri;
    public final IObjectWrapper viewWrapper;

    public ClickUrlTask(SignalManager owner, Uri uri, IObjectWrapper viewWrapper)
    {
        this.owner = owner;
        clickUri = uri;
        this.viewWrapper = viewWrapper;
    }

    @Override
    public final Object call() throws Exception
    {
        Uri uri = clickUri;
        IObjectWrapper wrapper = viewWrapper;
        SignalManager owner = this.owner;
        try
        {
            uri = owner.spamSignals.appendClickSignals(uri, owner.context, (View) ObjectWrapper.unwrap(wrapper), null);
        } catch (com.google.android.gms.internal.ads.p e)
        {
            SdkLog.logException("", e);
        }

        // If appending threw, uri is still the stored one, so this passes only when that URI
        // already had "ms"; otherwise the callable fails instead of returning an unsigned URL.
        if (uri.getQueryParameter("ms") != null) return uri;
        throw new Exception("Failed to append spam signals to click url.");
    }
}
