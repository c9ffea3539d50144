// Stand-in for androidx.core.util.Pools (AndroidX Core): only the members this app calls.
package androidx.core.util;

/** Small object pools that keep released instances for reuse. */
public final class Pools {

    /** A pool of objects. */
    public interface Pool<T> {
        /** An instance from the pool, or null when it is empty. */
        T acquire();

        /** Gives an instance back; false when the pool is full. */
        boolean release(T instance);
    }

    /** A pool that keeps up to a fixed number of instances; not thread-safe. */
    public static class SimplePool<T> implements Pool<T> {
        private final Object[] mPool;
        private int mPoolSize;

        public SimplePool(int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            mPool = new Object[maxPoolSize];
        }

        @Override
        @SuppressWarnings("unchecked")
        public T acquire() {
            if (mPoolSize > 0) {
                int last = mPoolSize - 1;
                T instance = (T) mPool[last];
                mPool[last] = null;
                mPoolSize--;
                return instance;
            }
            return null;
        }

        @Override
        public boolean release(T instance) {
            for (int i = 0; i < mPoolSize; i++) {
                if (mPool[i] == instance) {
                    throw new IllegalStateException("Already in the pool!");
                }
            }
            if (mPoolSize < mPool.length) {
                mPool[mPoolSize] = instance;
                mPoolSize++;
                return true;
            }
            return false;
        }
    }

    private Pools() {
    }
}
