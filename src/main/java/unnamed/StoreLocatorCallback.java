package unnamed;

import com.cybemex.hss.myverizon.ui.fragments.shop.StoreLocatorFragment;

/**
 * Hands a store locator page parsed while the screen is shown (a search answer) to the screen; errors go to the screen.
 */
public class StoreLocatorCallback implements ResponseListener {

    private final StoreLocatorFragment fragment;

    public StoreLocatorCallback(StoreLocatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJsonSuccess(Object response) {
        if (response instanceof PageNode && StoreLocatorFragment.getPresenter(fragment) != null) {
            StoreLocatorFragment.getPresenter(fragment).setBean((PageNode) response);
            StoreLocatorFragment.getPresenter(fragment).initViews(fragment.getView());
        }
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
