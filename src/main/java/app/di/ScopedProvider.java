/*
 * Wraps a provider so its value is produced at most once and then cached. The first get call asks
 * the delegate under a lock, stores the result in a volatile field and drops the delegate. Later
 * calls return the stored object without locking. create wraps a provider unless it is already a
 * ScopedProvider.
 */
package app.di;


public final class ScopedProvider<T> implements javax.inject.Provider<T> {
    /**
     * A private sentinel rather than null marks the empty state, so a delegate that returns null
     * still gets cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile javax.inject.Provider<T> delegate;

    public ScopedProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the argument unchanged when it is already a ScopedProvider, and otherwise wraps it.
     */
    public static javax.inject.Provider create(Provider provider) {
        return (Object) provider instanceof ScopedProvider ? provider : new ScopedProvider<>(provider);
    }

    // Double-checked locking: the delegate is asked once, then dropped.
    @Override
    public final T get() {
        // One volatile read into a local lets the fast path check and return the same value.
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    // The delegate may call back into this get on the same thread, because the
                    // lock is reentrant, and set instance before returning.
                    result = this.delegate.get();
                    // Re-read after the delegate call to see whether a recursive call already
                    // stored a value.
                    Object current = this.instance;
                    boolean alreadySet = false;
                    if (current != UNINITIALIZED) {
                        alreadySet = true;
                    }
                    // A recursive call that stored the same object is tolerated; a different
                    // object means two instances would escape, so it fails.
                    if (alreadySet && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Safe to drop, because instance is no longer the sentinel, so later calls
                    // never reach the delegate again.
                    this.delegate = null;
                }
            }
        }
        return (T) result;
    }
}
