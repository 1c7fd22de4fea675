// Stand-in for Google Mobile Ads' internal intent-launch listener that the ad overlay parcel (AdOverlayInfo) carries as a wrapped binder: the merged library code calls none of its members.
package app.overlay;

public interface OverlayListener {
}
