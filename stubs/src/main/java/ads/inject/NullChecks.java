// Stand-in for Google Mobile Ads' internal copy of dagger's Preconditions.checkNotNullFromProvides: only the members the merged library code calls.
package ads.inject;

public final class NullChecks {
    public static <T> T checkProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
