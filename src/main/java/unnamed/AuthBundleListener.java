package unnamed;

import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;

/**
 * class implemented by the caller to listen the result of the asynchronous operation.
 */
public interface AuthBundleListener extends BundleCallback<Bundle, AuthError> {

    /**
     * Method called when the operation completes successfully.
     *
     * @param bundle the bundle containing the data related to the successful result.
     */
    public void onSuccessBundle(final Bundle bundle);

    /**
     * Method called when an error happens.
     *
     * @param authError the {@link AuthError} representing an error.
     */
    public void onAuthError(final AuthError authError);
}
