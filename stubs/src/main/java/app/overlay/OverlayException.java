// Stand-in for Google Mobile Ads' ad overlay exception: only the members the merged library code calls.
package app.overlay;

public final class OverlayException extends Exception {
    public OverlayException(String message) {
        super(message);
    }
}
