/*
 * Pairs a Context with a tn builder and the shared u9_2.t instance; the nested Builder creates a
 * wn loader for an ad unit ID as soon as it is constructed.
 */
package app.ads;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.en;
import com.google.android.gms.internal.ads.gn;
import com.google.android.gms.internal.ads.qz;
import com.google.android.gms.internal.ads.tn;
import com.google.android.gms.internal.ads.u9_2;
import com.google.android.gms.internal.ads.wn;

public final class AdLoaderFactory {
    public final Context context;
    public final u9_2 adConfig;
    public final tn builder;

    public AdLoaderFactory(Context context, tn builder) {
        this.adConfig = u9_2.t;
        this.context = context;
        this.builder = builder;
    }

    public static final class Builder {
        public final Context context;
        public final wn adLoader;

        public Builder(@RecentlyNonNull Context context, @RecentlyNonNull String adUnitID) {
            // Checked first so a null context fails with this message before any loader work
            // starts.
            if (context == null) {
                throw new NullPointerException("context cannot be null");
            }
            en factory = gn.f.b;
            qz adapterCreator = new qz();
            // The result of d is cast to wn, so any other returned type would throw
            // ClassCastException here.
            wn loader = (wn) new cn(factory, context, adUnitID, adapterCreator).d(context, false);
            this.context = context;
            this.adLoader = loader;
        }
    }
}
