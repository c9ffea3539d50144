package unnamed;

import android.view.View;

/**
 * Presenter of the terms and conditions screen: draws the page's headings and its links.
 */
public class CustomerTermsPresenter extends Presenter {

    public CustomerTermsPresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void bindView(View view) {
        new PageView(fragment, getPageResponse()).bindView(view);
    }
}
