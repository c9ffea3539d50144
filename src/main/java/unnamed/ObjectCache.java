package unnamed;

/**
 * Fixed-capacity object pools.
 */
final class ObjectCache {
    interface Cache2<T> {
        /**
         * Acquire an element from the pool if there is next available.
         *
         * @return the cached element
         */
        T acquire();

        /**
         * Add an element to the pool if there is space for.
         *
         * @param instance The element to release.
         *
         * @return true if the element was freed, false otherwise
         */
        boolean release(T instance);

        /**
         * Add the first elements of an array while there is space for them.
         *
         * @param instances The elements to release.
         * @param count The number of elements to take from the array.
         */
        void releaseAll(T[] instances, int count);
    }

    /**
     * Last-in, first-out stack. Slots 0..size-1 hold pooled elements and the rest are null.
     * Neither release nor releaseAll checks for null or duplicates, so one instance can be pooled
     * twice and later handed out twice.
     */
    static class BoundedCache<T> implements Cache2<T> {
        private final Object[] pool;
        private int size;

        BoundedCache(int maxPoolSize) {
            // A capacity of zero or less is rejected at construction.
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            pool = new Object[maxPoolSize];
        }

        @SuppressWarnings("unchecked")
        @Override
        public T acquire() {
            // An empty pool returns null rather than creating an instance.
            if (size > 0) {
                final int lastPooledIndex = size - 1;
                T instance = (T) pool[lastPooledIndex];
                // The slot is cleared so the pool keeps no reference to an object it has handed
                // out.
                pool[lastPooledIndex] = null;
                size--;
                return instance;
            }
            return null;
        }

        @Override
        public boolean release(T instance) {
            // When the pool is full, the instance is not stored and false is returned.
            if (size < pool.length) {
                pool[size] = instance;
                size++;
                return true;
            }
            return false;
        }

        @Override
        public void releaseAll(T[] instances, int length) {
            // count is clamped to the array length, and a negative count copies nothing. Elements
            // beyond capacity are dropped silently. For example, with capacity 4 and size 3,
            // releasing 5 elements keeps only instances[0].
            if (length > instances.length) {
                length = instances.length;
            }
            for (int i = 0; i < length; i++) {
                T instance = instances[i];
                if (size < pool.length) {
                    pool[size] = instance;
                    size++;
                }
            }
        }
    }

}
