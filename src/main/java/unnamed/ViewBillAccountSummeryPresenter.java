package unnamed;

import android.view.View;

/**
 * Presenter of the bill's account overview tab. A page that carries a server error shows that message on the screen.
 */
public class ViewBillAccountSummeryPresenter extends PagePresenter {

    public ViewBillAccountSummeryPresenter(BaseFragment2 fragment) {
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
