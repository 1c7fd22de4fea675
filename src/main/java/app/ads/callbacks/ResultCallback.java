/*
 * Abstract callback that receives a single non-null result of any type.
 */
package app.ads.callbacks;

import androidx.annotation.RecentlyNonNull;

public abstract class ResultCallback
{
    public abstract void onResult(@RecentlyNonNull Object result);
}
