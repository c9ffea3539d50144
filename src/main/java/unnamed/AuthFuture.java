package unnamed;

import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;

/**
 * the class extending {@link BundleFuture} that also listens to the result of a request and records a cancellation as its result.
 */
public class AuthFuture extends BundleFuture implements AuthorizationListener {

    /**
     * the tag used to log messages in the context of this class.
     */
    private static final String LOG_TAG = "anv";

    /**
     * the field that supercedes {@link BundleFuture#getResultBundle()} once set by {@link #onProgress(Bundle)}.
     */
    private Bundle resultBundle;

    /**
     * The constructor that initializes an instance of {@code AuthFuture}.
     */
    public AuthFuture() {
        this(null);
    }

    /**
     * the constructor that creates an instance of {@code AuthFuture} with a specified listener.
     *
     * @param listener the AuthorizationListener used when the request has an error or is successful.
     */
    public AuthFuture(final AuthorizationListener listener) {
        super(listener);
    }

    /**
     * the constructor that creates an instance of {@code AuthFuture} that forwards results and errors to the specified listener.
     *
     * @param listener the listener used when the request has an error or is successful; may be null. It is assumed that errors are
     * {@link AuthError} instances and results are {@link Bundle} instances.
     */
    public AuthFuture(final AuthBundleListener listener) {
        // Adapts an AuthBundleListener: the generic callbacks cast their value and forward it, and
        // with a null listener they do nothing.
        super(new AuthorizationListener() {
            @Override
            public void onError(final Object value) {
                // A value that is not an AuthError throws ClassCastException.
                onAuthError((AuthError)value);
            }

            @Override
            public void onSuccess(final Object value) {
                onSuccessBundle((Bundle)value);
            }

            @Override
            public void onSuccessBundle(final Bundle bundle) {
                if (listener != null) {
                    listener.onSuccessBundle(bundle);
                }
            }

            @Override
            public void onAuthError(final AuthError authError) {
                if (listener != null) {
                    listener.onAuthError(authError);
                }
            }

            @Override
            public void onProgress(final Bundle bundle) {
                // Progress on this wrapper is only logged, never passed to the wrapped listener.
                Logger3.w(LOG_TAG, "onCancel called in for APIListener");
            }
                });
    }

    @Override
    public void onProgress(final Bundle resultBundle) {
        // The caller's bundle is kept and changed in place to mark it as cancelled; a null bundle
        // throws before the latch is released.
        this.resultBundle = resultBundle;
        this.resultBundle.putSerializable(FutureResult.Key.FUTURE.value, FutureResult.Status.CANCEL);

        // We must update the result bundle before counting down the latch
        latch.countDown();

        // Runs after the latch is released, so a waiting thread may read the result before the
        // listener is told.
        this.listener.onProgress(this.resultBundle);
    }

    @Override
    protected Bundle getResultBundle() {
        // Once onProgress has run, its bundle takes precedence over the superclass result.
        if (this.resultBundle != null) {
            // override the default implementation
            return this.resultBundle;
        }

        // return the normal behavior
        return super.getResultBundle();
    }
}
