/*
 * Stands in for a provider whose target is attached later through setDelegate, exactly once; get
 * forwards every call to that target.
 */
package unnamed;

/**
 * References a delegate provider.
 */
public final class DelegateProvider<T> implements Factory2<T> {
    public Provider2<T> delegate;

    @Override
    public T get() {
        Provider2<T> delegate = this.delegate;
        if (delegate == null) {
            // Calling get before setDelegate fails here.
            throw new IllegalStateException();
        }
        return delegate.get();
    }

    public static <T> void setDelegate(
            Provider2<T> delegateProvider, Provider2<T> delegate) {
        Preconditions2.checkNotNull(delegate);
        // The first argument must actually be a DelegateProvider, or this cast throws
        // ClassCastException.
        DelegateProvider asDelegateProvider = (DelegateProvider) delegateProvider;
        // A second assignment is rejected, so the target cannot change once set.
        if (asDelegateProvider.delegate != null) {
            throw new IllegalStateException();
        }
        asDelegateProvider.delegate = delegate;
    }
}
