package unnamed;

import android.view.View;

/**
 * Presenter of the full bill PDF page. A page that carries a server error shows that message on the screen.
 */
public class ViewBillFullPdfPresenter extends PagePresenter {

    public ViewBillFullPdfPresenter(BaseFragment2 fragment) {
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
