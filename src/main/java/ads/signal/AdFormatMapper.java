/*
 * Maps the ad format name held in a SignalSource to a vi constant in two steps, name to an int
 * code and code to constant, so "NATIVE" gives 2 and then AD_LOADER.
 */
package ads.signal;

import com.google.android.gms.internal.ads.vi;
import com.google.android.gms.internal.ads.w52;

public final class AdFormatMapper implements w52 {
    public final SignalSource signalSource;

    public AdFormatMapper(SignalSource signalSource) {
        this.signalSource = signalSource;
    }

    @Override
    public final Object a() {
        String str = (String) this.signalSource.bannerHeight;
        int format;
        // Matching is case-sensitive, so "banner" falls to -1 and ends as
        // AD_INITIATER_UNSPECIFIED; a null value throws NullPointerException at the switch.
        switch (str) {
            case "NATIVE":
                format = 2;
                break;
            case "INTERSTITIAL":
                format = 1;
                break;
            case "REWARDED":
                format = 3;
                break;
            case "BANNER":
                format = 0;
                break;
            default:
                format = -1;
                break;
        }
        return format != 0 ? format != 1 ? format != 2 ? format != 3 ? vi.AD_INITIATER_UNSPECIFIED : vi.REWARD_BASED_VIDEO_AD : vi.AD_LOADER : vi.INTERSTITIAL : vi.BANNER;
    }
}
