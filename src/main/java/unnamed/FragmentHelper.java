package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.manageplan.ManagePlanBean;

/**
 * Presenter of the manage plan screen (ManagePlanMainFragment): the current plan's totals and a row
 * for each of the page's links (change plan, features and the like), which opens the link's page.
 */
public class FragmentHelper extends PagePresenter {

    public FragmentHelper(BaseFragment2 fragment) {
        super(fragment);
    }

    /** Keeps the request the screen was opened with. */
    public void init(DataWrapper dataWrapper) {
        setRequestData(dataWrapper);
    }

    /** A change of the international plan came back while the screen is shown: it is kept. */
    public void updateData(DataWrapper dataWrapper) {
        reloadData(dataWrapper);
    }

    public void bindView(View view) {
        render(view);
    }

    @Override
    public void render(View view) {
        final PageNode page = getData();
        if (page != null && page.getErrorInfo() != null) {
            fragment.showErrorMessage(page.getErrorInfo().getErrorUserMessage());
        }
        if (!(page instanceof ManagePlanBean)) {
            return;
        }
        final ManagePlanBean bean = (ManagePlanBean) page;
        ((ViewGroup) view).removeAllViews();
        BeanView<ManagePlanBean> lines = new BeanView<ManagePlanBean>(fragment) {
            @Override
            public void bindView(View container) {
                addText(container, bean.getCurrentPlanTotal());
                addText(container, bean.getCurrentPlanNoPromoTotal());
                if (bean.getLinkInfo() != null && bean.getLinkInfo().getChildren("keyLinkBean") != null) {
                    for (PageNode link : bean.getLinkInfo().getChildren("keyLinkBean")) {
                        addLink(container, (LinkBean) link);
                    }
                }
            }
        };
        lines.setBean(bean);
        lines.bindView(view);
    }
}
