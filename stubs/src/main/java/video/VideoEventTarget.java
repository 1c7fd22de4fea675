// Stand-in for Google Mobile Ads internal video event target (a player): only the members the merged library code calls.
package video;

public final class VideoEventTarget {
    public final Object target;

    public VideoEventTarget(Object target) {
        this.target = target;
    }
}
