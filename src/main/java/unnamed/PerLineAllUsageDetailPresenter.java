package unnamed;

import android.view.View;

/**
 * Presenter of a line's usage details tab: draws the page's headings and its links.
 */
public class PerLineAllUsageDetailPresenter extends Presenter {

    public PerLineAllUsageDetailPresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void bindView(View view) {
        new PageView(fragment, getPageResponse()).bindView(view);
    }
}
