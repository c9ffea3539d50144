package unnamed;

import com.cybemex.hss.myverizon.ui.fragments.devices.EdgeSavedPaymentFragment;

/**
 * Hands a saved payment page parsed while the screen is shown to the screen, which shows it as its page.
 */
public class SavedPaymentCallback implements ResponseListener {

    private final EdgeSavedPaymentFragment fragment;

    public SavedPaymentCallback(EdgeSavedPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJsonSuccess(Object response) {
        fragment.onJsonSuccess(response);
    }

    @Override
    public void onJsonError(Object response) {
        fragment.onJsonError(response);
    }

    @Override
    public void onException(Exception exception) {
        fragment.onException(exception);
    }
}
