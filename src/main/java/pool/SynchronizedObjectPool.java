/*
 * Thread-safe ObjectPool. Acquire and release both run the parent logic while holding one shared
 * lock object, so calls through these two methods never interleave.
 */
package pool;

public final class SynchronizedObjectPool<T> extends ObjectPool<T> {

    public final Object lock = new Object();

    public SynchronizedObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public final T acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }

    @Override
    public final boolean release(T instance) {

        synchronized (lock) {
            return super.release(instance);
        }
    }

}
