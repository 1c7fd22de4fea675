/*
 * Abstract hooks for an ad being closed, its mute state changing, and its loading.
 */
package app.ads.callbacks;

import com.google.ads.mediation.LoadedMediationAd;

public abstract class MediationAdCallback
{
    public abstract void onAdClosed();

    public abstract void onMuteChanged(boolean muted);

    public abstract void onAdLoaded(LoadedMediationAd ad);
}
