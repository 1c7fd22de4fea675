/*
 * Keeps query info strings keyed by query, each stamped with the time it was stored, in a
 * synchronized map. Both limits are read from settings at construction. Each put() stores its
 * entry and then drops entries older than the expiry time.
 */
package ads.signal;

import android.util.Pair;

import com.google.android.gms.internal.ads.hn;
import com.google.android.gms.internal.ads.yq;

import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

/** Cache of recently generated query info strings, whose entries expire by age. */
public final class QueryCache
{
    public final Map<String, Pair<Long, String>> entries;
    public final int maxEntries;
    public final long expiryMillis;

    public QueryCache()
    {
        maxEntries = hn.d.c.a(yq.G4).intValue();
        expiryMillis = hn.d.c.a(yq.H4).longValue();
        // Both limits are set before the map is created and given this instance.
        entries = Collections.synchronizedMap(new LruPairCache(this));
    }

    public final synchronized void put(String query, String queryInfo)
    {
        Map<String, Pair<Long, String>> map = entries;
        sdk.SdkServices.instance.clock.getClass();
        Long valueOf = System.currentTimeMillis();
        map.put(query, new Pair<>(valueOf, queryInfo));
        removeExpiredEntries();
    }

    public final void removeExpiredEntries()
    {
        sdk.SdkServices.instance.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        // With expiryMillis 60000, an entry stored 61000 ms ago is removed, while one stored 59000
        // ms ago ends the scan and keeps every entry after it.
        Iterator<Map.Entry<String, Pair<Long, String>>> it = entries.entrySet().iterator();
        try
        {
            // Stops at the first entry that has not expired yet
            while (it.hasNext() && currentTimeMillis - it.next().getValue().first > expiryMillis)
                it.remove();
        } catch (ConcurrentModificationException e)
        {
            // A concurrent change during the scan is reported instead of thrown, leaving the
            // remaining old entries for the next put().
            sdk.SdkServices.instance.exceptionReporter.report("QueryJsonMap.removeExpiredEntries", e);
        }
    }
}
