package unnamed;

import android.view.View;

import com.cybemex.hss.mvm.beans.usage.AccountSummeryBean;
import com.cybemex.hss.mvm.beans.usage.AccountSummeryUsageDetailBean;
import com.cybemex.hss.mvm.beans.usage.UsageInfoBean;

/**
 * The landing page's usage section: its heading and the days left in the bill cycle, then for each
 * line its number and each usage (what, used of allowed), and the shared plan's usage link.
 */
public class AccountSummaryView extends BeanView<AccountSummeryBean> {

    public AccountSummaryView(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void bindView(View view) {
        if (bean == null) {
            return;
        }
        addText(view, bean.getHomePageUsageHeading());
        if (bean.getAccountCycleInfo() != null) {
            addText(view, bean.getAccountCycleInfo().getUsageDaysLeftMessage());
        }
        if (bean.getList(AccountSummeryBean.KEY_USAGE_INFO_BEAN) != null) {
            for (PageNode node : bean.getList(AccountSummeryBean.KEY_USAGE_INFO_BEAN)) {
                UsageInfoBean line = (UsageInfoBean) node;
                addText(view, line.getMdn());
                if (line.getList(UsageInfoBean.KEY_USAGE_DETAIL_BEAN) == null) {
                    continue;
                }
                for (PageNode detailNode : line.getList(UsageInfoBean.KEY_USAGE_DETAIL_BEAN)) {
                    AccountSummeryUsageDetailBean detail = (AccountSummeryUsageDetailBean) detailNode;
                    addText(view, detail.getText() + " " + detail.getUsedAmount() + " / " + detail.getMax());
                }
            }
        }
        addLink(view, bean.getDeviceUsageSharedPlanLink());
    }
}
