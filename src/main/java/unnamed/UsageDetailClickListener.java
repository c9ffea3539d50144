package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.usage.AccountSummeryUsageDetailBean;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;

/**
 * A tap on a usage bar of the account summary opens the usage details page (UsageDetails) for the
 * bar's usage type.
 */
public class UsageDetailClickListener implements View.OnClickListener {

    private final BaseFragment2 fragment;
    private final AccountSummeryUsageDetailBean detail;

    public UsageDetailClickListener(BaseFragment2 fragment, AccountSummeryUsageDetailBean detail) {
        this.fragment = fragment;
        this.detail = detail;
    }

    @Override
    public void onClick(View view) {
        LinkBean link = PageController.createLinkBean("UsageDetails", null);
        link.setTitle(detail.getText());
        Bundle bundle = new Bundle();
        bundle.putParcelable(MVMRCConstants.KEY_LINK_BEAN, link);
        StringUtils.launchLink(fragment.getActivity(), bundle);
    }
}
