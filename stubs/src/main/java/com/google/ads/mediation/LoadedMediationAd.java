// Stand-in for Google Mobile Ads' loaded mediation ad: only the members the merged library code calls.
package com.google.ads.mediation;

public interface LoadedMediationAd {
}
