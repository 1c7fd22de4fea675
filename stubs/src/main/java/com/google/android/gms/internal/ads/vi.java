// Stand-in for Google Mobile Ads internal ad-initiater enum (R8 name vi): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public enum vi {
    AD_INITIATER_UNSPECIFIED, BANNER, INTERSTITIAL, AD_LOADER, REWARD_BASED_VIDEO_AD
}
