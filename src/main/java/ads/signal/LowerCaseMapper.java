/*
 * Returns the SignalSource's value lower-cased with Locale.ROOT, so the result does not change
 * with the device's default locale.
 */
package ads.signal;

import ads.inject.NullChecks;

import com.google.android.gms.internal.ads.w52;

import java.util.Locale;

public final class LowerCaseMapper implements w52 {
    public final SignalSource signalSource;

    public LowerCaseMapper(SignalSource signalSource) {
        this.signalSource = signalSource;
    }

    @Override
    public final Object a() {
        // A value that is not a String fails the cast here.
        String lowerCase = ((String) this.signalSource.bannerHeight).toLowerCase(Locale.ROOT);
        NullChecks.checkProvided(lowerCase);
        return lowerCase;
    }
}
