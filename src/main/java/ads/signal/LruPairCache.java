/*
 * A LinkedHashMap from strings to (Long, String) pairs that evicts its eldest entry whenever size
 * exceeds the maxEntries of the QueryCache it was built with.
 */
package ads.signal;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruPairCache extends LinkedHashMap<String, Pair<Long, String>> {
    public final QueryCache limits;

    public LruPairCache(QueryCache queryCache) {
        this.limits = queryCache;
    }

    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry<String, Pair<Long, String>> eldest) {
        // maxEntries is read on each insertion, so a changed limit applies from the next put.
        return size() > this.limits.maxEntries;
    }
}
