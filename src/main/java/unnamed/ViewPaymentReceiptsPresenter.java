package unnamed;

import android.view.View;

/**
 * Presenter of the payment receipts screen: draws the page's headings and its links.
 */
public class ViewPaymentReceiptsPresenter extends PagePresenter {

    public ViewPaymentReceiptsPresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void render(View view) {
        new PageView(fragment, getData()).bindView(view);
    }
}
