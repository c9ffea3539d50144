package unnamed;

import com.cybemex.vva.utils.MVMWearListener;

/**
 * The wear listener's SSO answer: hands the token (null when the device gave none) back to the
 * listener, which then runs the watch's pending request.
 */
public class SsoResultCallback implements SsoCallback {
    private final MVMWearListener listener;

    public SsoResultCallback(MVMWearListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSsoResult(String token) {
        listener.onSsoResult(token);
    }
}
