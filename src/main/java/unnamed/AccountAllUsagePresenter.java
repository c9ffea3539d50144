package unnamed;

import android.view.View;

/**
 * Presenter of the account usage details screen: draws the page's headings and its links.
 */
public class AccountAllUsagePresenter extends Presenter {

    public AccountAllUsagePresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void bindView(View view) {
        new PageView(fragment, getPageResponse()).bindView(view);
    }
}
