/*
 * Builds androidx.startup Initializer components by reflection and caches each result by class, so
 * a registry creates each component at most once. resolve builds a component's dependencies depth
 * first before calling its own create method, all under one global lock. The set passed in holds
 * the classes being built on the current path, and that is how a dependency cycle is found.
 * Finished results live in instances.
 */
package app.context;

import android.content.Context;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ComponentRegistry {

    /**
     * This lock is shared by every registry, so all resolves in the process run one at a time. The
     * recursive calls re-enter it freely because Java monitors are reentrant.
     */
    public static final Object LOCK = new Object();
    public static volatile ComponentRegistry INSTANCE;
    public final Context appContext;
    public final HashSet pending;
    public final HashMap instances;

    public ComponentRegistry(Context context) {
        this.appContext = context.getApplicationContext();
        this.pending = new HashSet();
        this.instances = new HashMap();
    }

    /**
     * needed must have a no-argument constructor and implement Initializer. Any failure while
     * building it reaches the caller wrapped in StartupException. That includes a cycle found
     * deeper down, which is wrapped once at each level. Example: A depends on B and B depends on
     * A. Resolving A adds A to the set, resolving B adds B, and B's dependency A is then found in
     * the set.
     */
    public final Object resolve(Class needed, HashSet set) {
        synchronized (LOCK) {
            Object obj;

            boolean enabled = androidx.tracing.Trace.isEnabled();

            try {
                if (enabled) {
                    Trace.beginSection(needed.getSimpleName());
                }
                if (set.contains(needed)) {
                    throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", Arrays.copyOf(new Object[]{needed.getName()}, 1)));
                }
                if (!instances.containsKey(needed)) {
                    set.add(needed);
                    try {
                        Object newInstance = needed.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                        Initializer component = (Initializer) newInstance;
                        List a = component.dependencies();

                        // Dependencies are resolved first; the set guards against cycles
                        if (!a.isEmpty()) {
                            Iterator iterator = a.iterator();
                            while (iterator.hasNext()) {
                                Class neededNow = (Class) iterator.next();
                                if (!instances.containsKey(neededNow)) {
                                    resolve(neededNow, set);
                                }
                            }
                        }

                        obj = component.create(this.appContext);
                        // The class is taken off the path only after success. In a diamond, A
                        // depends on B and C, and both of those depend on D. D is built once, and
                        // the second request finds it in instances rather than flagging a cycle.
                        set.remove(needed);
                        instances.put(needed, obj);
                    } catch (Throwable th) {
                        throw new StartupException(th);
                    }
                } else {
                    obj = this.instances.get(needed);
                }
            } finally {
                Trace.endSection();
            }
            return obj;
        }
    }

}
