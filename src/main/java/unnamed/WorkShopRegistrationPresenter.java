package unnamed;

import android.view.View;

/**
 * Presenter of the workshop registration screen: draws the page's headings and its links.
 */
public class WorkShopRegistrationPresenter extends Presenter {

    public WorkShopRegistrationPresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void bindView(View view) {
        new PageView(fragment, getPageResponse()).bindView(view);
    }
}
