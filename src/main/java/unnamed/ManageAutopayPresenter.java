package unnamed;

import android.view.View;

/**
 * Presenter of the manage autopay screen: draws the page's headings and its links.
 */
public class ManageAutopayPresenter extends Presenter {

    public ManageAutopayPresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void bindView(View view) {
        new PageView(fragment, getPageResponse()).bindView(view);
    }
}
