package unnamed;

import android.view.View;

import com.cybemex.hss.mvm.beans.ErrorInfoBean;

/**
 * The Presenter of a legacy sign-in screen: the screen hands it its request (setRequest, or
 * updateRequest while shown) and the fetched page (render), and bindView fills the views. A page
 * that carries a server error shows that message on the screen.
 */
public class PageRenderer extends Presenter {

    public PageRenderer(BaseFragment2 fragment) {
        super(fragment);
    }

    public void setRequest(DataWrapper request) {
        setDataWrapper(request);
    }

    /** Keeps the new request; the page shown stays as it is. */
    public void updateRequest(DataWrapper request) {
        setDataWrapper(request);
    }

    public void render(PageNode page) {
        setPageResponse(page);
    }

    @Override
    public void bindView(View view) {
        PageNode page = getPageResponse();
        if (page == null) {
            return;
        }
        ErrorInfoBean errorInfo = page.getErrorInfo();
        if (errorInfo != null) {
            fragment.showErrorMessage(errorInfo.getErrorUserMessage());
        }
    }
}
