// Stand-in for Google Mobile Ads' internal copy of Guava's fixed-length split strategy (4000 characters for log lines): only the members the merged library code calls.
package splitting;

public final class SplitStrategy {
    public final int length = 4000;

    public SplitStrategy(int kind) {
    }
}
