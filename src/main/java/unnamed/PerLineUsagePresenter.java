package unnamed;

import android.view.View;

/**
 * Presenter of a line's usage tab: draws the page's headings and its links, and keeps the view it
 * drew, so that the tab shows it again when it is opened once more.
 */
public class PerLineUsagePresenter extends Presenter {

    private View cachedView;

    public PerLineUsagePresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void bindView(View view) {
        new PageView(fragment, getPageResponse()).bindView(view);
        cachedView = PageView.section(view);
    }

    public boolean hasCachedView() {
        return cachedView != null;
    }

    public View getCachedView() {
        return cachedView;
    }
}
