package unnamed;

import android.view.View;

/**
 * Presenter of the store locator screen: setBean gives it the parsed page, initViews draws the page's headings and
 * its links.
 */
public class StoreLocatorPresenter extends DetailsPresenter {

    public StoreLocatorPresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    public void initViews(View view) {
        if (view != null) {
            bindView(view);
        }
    }
}
