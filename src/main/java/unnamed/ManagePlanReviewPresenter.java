package unnamed;

import android.view.View;

import java.util.Arrays;

import com.cybemex.hss.mvm.beans.ErrorInfoBean;
import com.cybemex.hss.mvm.beans.manageplan.ManagePlanReviewBean;

/**
 * Presenter of the manage plan review screen: init keeps the request it was opened with, setData the parsed page, and
 * bindView draws the page's headings and its links; a server error shows on the screen.
 */
public class ManagePlanReviewPresenter extends PagePresenter {

    public ManagePlanReviewPresenter(BaseFragment2 fragment) {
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

    public void showError(ErrorInfoBean errorInfo) {
        if (errorInfo != null) {
            fragment.showErrorMessage(errorInfo.getErrorUserMessage());
        }
    }

    /** The current and the new plan's totals. */
    protected Object linksOf(PageNode page) {
        if (!(page instanceof ManagePlanReviewBean)) {
            return null;
        }
        ManagePlanReviewBean bean = (ManagePlanReviewBean) page;
        return Arrays.asList(bean.getCurrentPlanTotal(), bean.getNewPlanTotal());
    }

    /** A server error for the change reviewed shows on the screen. */
    public void handleError(DataWrapper dataWrapper) {
        if (dataWrapper != null) {
            showError(dataWrapper.errorInfo);
        }
    }
}
