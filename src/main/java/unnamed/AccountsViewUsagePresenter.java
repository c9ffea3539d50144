package unnamed;

import android.view.View;

/**
 * Presenter of the account view usage screen: draws the page's headings and its links.
 */
public class AccountsViewUsagePresenter extends Presenter {

    public AccountsViewUsagePresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void bindView(View view) {
        new PageView(fragment, getPageResponse()).bindView(view);
    }
}
