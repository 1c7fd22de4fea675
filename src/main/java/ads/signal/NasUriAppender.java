/*
 * Function applied to a signal string that returns a new list of the given URIs, with that string
 * set as the "nas" query parameter on each URI passing the Google host and path check.
 */
package ads.signal;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.om1;

import java.util.ArrayList;
import java.util.List;

/** Appends the NAS returned by the JS call to the Google impression URLs. */
public final class NasUriAppender implements om1
{
    public final List uris;

    public NasUriAppender(List list)
    {
        uris = list;
    }

    @Override
    public final Object apply(Object obj)
    {
        String signal = (String) obj;
        ArrayList arrayList = new ArrayList();
        for (Uri uri : (List<Uri>) uris)
        {
            // A null or empty signal leaves every URI unchanged, and the result always has the
            // same size and order as the input list.
            if (SignalManager.isGoogleUrl(uri, SignalManager.GOOGLE_HOSTS, SignalManager.GOOGLE_PATHS) && !TextUtils.isEmpty(signal))
                uri = SignalManager.withQueryParameter(uri, "nas", signal);
            arrayList.add(uri);
        }
        return arrayList;
    }
}
