package unnamed;

import com.cybemex.hss.myverizon.ui.fragments.devices.EdgeBuyOutFragment;

/**
 * Hands a device buy-out page parsed while the screen is shown to the screen, which shows it as its page.
 */
public class BuyOutCallback implements ResponseListener {

    private final EdgeBuyOutFragment fragment;

    public BuyOutCallback(EdgeBuyOutFragment fragment) {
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
