package unnamed;

import android.view.View;

/**
 * Presenter of the workshop appointments screen: setBean gives it the parsed page, initViews draws the page's headings and
 * its links.
 */
public class WorkShopApptPresenter extends DetailsPresenter {

    public WorkShopApptPresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    public void initViews(View view) {
        if (view != null) {
            bindView(view);
        }
    }
}
