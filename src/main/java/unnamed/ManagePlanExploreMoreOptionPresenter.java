package unnamed;

import android.view.View;

import com.cybemex.hss.mvm.beans.ErrorInfoBean;

/**
 * Presenter of the manage plan explore more options screen: init keeps the request it was opened with, setData the parsed page, and
 * bindView draws the page's headings and its links; a server error shows on the screen.
 */
public class ManagePlanExploreMoreOptionPresenter extends PagePresenter {

    public ManagePlanExploreMoreOptionPresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    public void init(DataWrapper dataWrapper) {
        setRequestData(dataWrapper);
    }

    /** A page for the screen came back while it is shown: it is kept. */
    public void updateData(DataWrapper dataWrapper) {
        reloadData(dataWrapper);
    }

    public void bindView(View view) {
        render(view);
    }

    @Override
    public void render(View view) {
        PageNode page = getData();
        if (page != null && page.getErrorInfo() != null) {
            showError(page.getErrorInfo());
        }
        new PageView(fragment, page).add(linksOf(page)).bindView(view);
    }

    /** The links the page's parser keeps in its link info, or null. */
    protected Object linksOf(PageNode page) {
        return null;
    }

    public void showError(ErrorInfoBean errorInfo) {
        if (errorInfo != null) {
            fragment.showErrorMessage(errorInfo.getErrorUserMessage());
        }
    }
}
