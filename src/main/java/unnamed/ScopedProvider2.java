/*
 * Memoizes a provider: the first get calls the wrapped factory once under a lock, stores the
 * result and drops the factory, and later calls return the stored value without locking. The
 * sentinel UNINITIALIZED, not null, marks the empty state, so a null result is cached as well.
 * ofProvider and ofLazy return inputs that are already ScopedProvider2 or Lazy2 instead of
 * wrapping them again.
 */
package unnamed;

public final class ScopedProvider2<T> implements Lazy2<T>, Provider2<T> {
    public static final Object UNINITIALIZED = new Object();
    /**
     * Volatile so the unlocked first read sees a value fully published by another thread.
     */
    public volatile Object value = UNINITIALIZED;
    public volatile Provider2<T> factory;

    public ScopedProvider2(Provider2<T> delegate) {
        assert delegate != null;
        this.factory = delegate;
    }

    public static <P extends Provider2<T>, T> Provider2<T> ofProvider(P provider) {
        Preconditions2.checkNotNull(provider);
        if (provider instanceof ScopedProvider2) {
            return provider; // Already memoized
        }
        return new ScopedProvider2<>(provider);
    }

    public static <P extends Provider2<T>, T> Lazy2<T> ofLazy(P supplier) {
        if (supplier instanceof Lazy2) {
            return (Lazy2) supplier; // already lazy, just return it
        }
        return new ScopedProvider2<>(Preconditions2.checkNotNull(supplier));
    }

    @Override
    public T get() {
        // double-check idiom
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Read again under the lock because another thread may have stored a value while
                // this one waited.
                result = value;
                if (result == UNINITIALIZED) {
                    result = factory.get();
                    // The field is read again because factory.get may have called this get
                    // recursively on the same thread, since the lock is reentrant, and already
                    // stored a result; resolveReentrant accepts that only if it is the same
                    // object.
                    value = resolveReentrant(value, result);
                    /* The factory is no longer needed once the value is resolved. */
                    factory = null;
                }
            }
        }

        return (T) result;
    }

    /** Used to detect any faulty reentrant behavior. */
    public static Object resolveReentrant(Object current, Object newValue) {
        // Example: a recursive call stored object A and the outer call produced B; A is not B, so
        // this throws, while an identical object passes.
        if (current != UNINITIALIZED && current != newValue) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + current
                            + " & "
                            + newValue
                            + ". This is likely due to a circular dependency.");
        }
        return newValue;
    }
}
