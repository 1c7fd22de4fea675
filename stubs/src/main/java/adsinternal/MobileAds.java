// Stand-in for Google Mobile Ads internal runtime registry (zzt): its clock: only the members the merged library code calls.
package adsinternal;

public final class MobileAds {
    public static final MobileAds instance = new MobileAds();
    public final Object clock = new Object();
}
