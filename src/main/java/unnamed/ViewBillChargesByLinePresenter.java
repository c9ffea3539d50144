package unnamed;

import android.view.View;

/**
 * Presenter of the bill's charges-by-line tab. A page that carries a server error shows that message on the screen.
 */
public class ViewBillChargesByLinePresenter extends PagePresenter {

    public ViewBillChargesByLinePresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void render(View view) {
        PageNode page = getData();
        if (page != null && page.getErrorInfo() != null) {
            fragment.showErrorMessage(page.getErrorInfo().getErrorUserMessage());
        }
    }
}
