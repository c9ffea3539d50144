package unnamed;

import android.view.View;

import com.cybemex.hss.mvm.beans.account.AccountInfoBean;

/**
 * The landing page's second account holder section: name and number.
 */
public class SecondaryInfoView extends BeanView<AccountInfoBean> {

    public SecondaryInfoView(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void bindView(View view) {
        addText(view, bean.getFirstName());
        addText(view, bean.getDeviceMDN());
    }
}
