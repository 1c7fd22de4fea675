// Stand-in for WorkManager's ContentUriTriggers (androidx.work up to 2.7; 2.8.1 keeps them as Constraints.ContentUriTrigger), the copy beside app.work2.Constraints: only the members the merged library code calls.
package app.work2;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public final class ContentUriTriggers {
    public final Set<Trigger> triggers = new HashSet<>();

    public void add(Uri uri, boolean triggerForDescendants) {
        triggers.add(new Trigger(uri, triggerForDescendants));
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof ContentUriTriggers && triggers.equals(((ContentUriTriggers) o).triggers));
    }

    @Override
    public int hashCode() {
        return triggers.hashCode();
    }

    public static final class Trigger {
        public final Uri uri;
        public final boolean triggerForDescendants;

        public Trigger(Uri uri, boolean triggerForDescendants) {
            this.uri = uri;
            this.triggerForDescendants = triggerForDescendants;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Trigger)) return false;
            Trigger other = (Trigger) o;
            return triggerForDescendants == other.triggerForDescendants && uri.equals(other.uri);
        }

        @Override
        public int hashCode() {
            return uri.hashCode() * 31 + (triggerForDescendants ? 1 : 0);
        }
    }
}
