package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.support.CustomerSupportBean;

/**
 * The support landing page (custSupport) from the launch answer's support bean: its help and
 * community texts, then a row for each of its links (search, view all, community and the listed
 * support topics), which opens the link's page.
 */
public class CustomerSupportPresenter extends Presenter {

    public CustomerSupportPresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void bindView(View view) {
        final CustomerSupportBean bean = (CustomerSupportBean) getPageResponse();
        if (bean == null) {
            return;
        }
        ((ViewGroup) view).removeAllViews();
        BeanView<CustomerSupportBean> lines = new BeanView<CustomerSupportBean>(fragment) {
            @Override
            public void bindView(View container) {
                addText(container, bean.getFindHelpNowText());
                addLink(container, bean.getSearchSupportLink());
                addText(container, bean.getTopSupportQuestionText());
                if (bean.getChildren(CustomerSupportBean.KEY_LINK_INFO) != null) {
                    for (PageNode link : bean.getChildren(CustomerSupportBean.KEY_LINK_INFO)) {
                        addLink(container, (LinkBean) link);
                    }
                }
                addLink(container, bean.getViewAllLink());
                addText(container, bean.getCommunityVerifyText());
                addLink(container, bean.getVisitCommunityLink());
            }
        };
        lines.setBean(bean);
        lines.bindView(view);
    }
}
