// Stand-in for Google Mobile Ads' interstitial overlay options: only the members the merged library code calls.
package p4;

public final class OverlayOptions {
    public Integer imageKey;
    public float blurRadius;
    public boolean blurBackground;
}
