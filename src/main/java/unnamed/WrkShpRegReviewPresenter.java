package unnamed;

import android.view.View;

/**
 * Presenter of the workshop registration review screen: draws the page's headings and its links.
 */
public class WrkShpRegReviewPresenter extends Presenter {

    public WrkShpRegReviewPresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void bindView(View view) {
        new PageView(fragment, getPageResponse()).bindView(view);
    }
}
