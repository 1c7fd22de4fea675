// Stand-in for Google Mobile Ads internal holder of a callback target: only the members the merged library code calls.
package app.ads2;

public final class TargetHolder {
    public final Object target;

    public TargetHolder(Object target) {
        this.target = target;
    }
}
