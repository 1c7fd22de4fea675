/*
 * Factory whose a() creates a new QueryCache on every call, each with its own map and freshly read
 * limits.
 */
package ads.signal;

import com.google.android.gms.internal.ads.w52;

public final class QueryCacheFactory implements w52
{
    public QueryCacheFactory() {}

    @Override
    public final Object a()
    {
        return new QueryCache();
    }
}
