package unnamed;

import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;

/**
 * the listener that only logs each callback with {@link Logger3}.
 */
public class LoggingAuthListener implements AuthorizationListener {

    /**
     * the tag used to log messages in the context of this class.
     */
    private static final String LOG_TAG = "anw";

    @Override
    public void onError(final Object value) {
        // Casts before delegating; a value of another type throws ClassCastException instead of
        // being logged.
        onAuthError((AuthError)value);
    }

    @Override
    public void onSuccess(final Object value) {
        onSuccessBundle((Bundle)value);
    }

    @Override
    public void onSuccessBundle(final Bundle bundle) {
        Logger3.i(LOG_TAG, "onSuccess");
    }

    @Override
    public void onAuthError(final AuthError authError) {
        Logger3.i(LOG_TAG, "onError");
    }

    @Override
    public void onProgress(final Bundle bundle) {
        // Logged as "onCancel" because progress is how a cancellation is reported.
        Logger3.i(LOG_TAG, "onCancel");
    }
}
