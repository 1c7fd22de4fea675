// Stand-in for Google Analytics for Firebase (measurement) internal component checks: only the members the merged library code calls.
package measurement;

public final class Asserts {
    public static void ensureActive(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
