package unnamed;

import com.cybemex.hss.myverizon.ui.fragments.devices.EdgeGiftCardFragment;

/**
 * Hands a data gift card page parsed while the screen is shown to the screen, which shows it as its page.
 */
public class EdgeGiftCardCallback implements ResponseListener {

    private final EdgeGiftCardFragment fragment;

    public EdgeGiftCardCallback(EdgeGiftCardFragment fragment) {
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
