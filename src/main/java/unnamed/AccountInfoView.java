package unnamed;

import android.view.View;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.account.AccountInfoBean;
import com.cybemex.hss.mvm.beans.account.MyAccountBean;

/**
 * The landing page's account holder section: name, number and account number of the account
 * holder, then a row for each of the account's links (LinksInfo), which opens its page.
 */
public class AccountInfoView extends BeanView<MyAccountBean> {

    public AccountInfoView(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void bindView(View view) {
        AccountInfoBean info = bean.getAcctInfo();
        if (info != null) {
            addText(view, info.getFirstName());
            addText(view, info.getDeviceMDN());
            addText(view, info.getAcctNo());
        }
        if (bean.getLinkInfo() != null && bean.getLinkInfo().getChildren("keyLinkBean") != null) {
            for (PageNode link : bean.getLinkInfo().getChildren("keyLinkBean")) {
                addLink(view, (LinkBean) link);
            }
        }
    }
}
