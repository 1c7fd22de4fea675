/*
 * Fixed-capacity stack of reusable instances. The pooled objects sit in items[0..size-1], and
 * every slot at or above size is null. Release pushes at size and acquire pops from the top, so
 * the most recently released object comes back first. There is no locking.
 */
package pool;

public class ObjectPool<T> {

    public final Object[] items;
    public int size;

    public ObjectPool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.items = new Object[maxPoolSize];
    }

    @SuppressWarnings("unchecked")
    public T acquire() {
        if (size > 0) {
            final int lastPooledIndex = size - 1;
            final Object instance = items[lastPooledIndex];
            // Clearing the slot keeps the array from holding a reference to an object that has
            // left the pool.
            items[lastPooledIndex] = null;
            size--;
            return (T) instance;
        }
        // An empty pool yields null, so callers must then create an instance themselves.
        return null;
    }

    public boolean release(T instance) {
        // Check that the instance is not already in the pool.
        for (int i = 0; i < size; ++i) {
            // This compares by identity, not equals, and scans every pooled item, so release costs
            // O(size).
            if (items[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }

        if (size < items.length) {
            items[size] = instance;
            size++;
            return true;
        }
        // When the pool is full the instance is dropped and false tells the caller it was not
        // kept.
        return false;
    }
}
