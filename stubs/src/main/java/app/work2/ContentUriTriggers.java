// Stand-in for WorkManager's ContentUriTriggers (androidx.work up to 2.7; 2.8.1 keeps them as Constraints.ContentUriTrigger), the copy beside app.work2.Constraints: only the members the merged library code calls.
package app.work2;

/** The merged code adds no trigger, so every instance is the empty set of triggers: all are equal. */
public final class ContentUriTriggers {
    @Override
    public boolean equals(Object o) {
        return o instanceof ContentUriTriggers;
    }

    /** The hash of an empty set. */
    @Override
    public int hashCode() {
        return 0;
    }
}
