package unnamed;

import android.view.View;

import com.cybemex.hss.mvm.beans.account.MyAccountPaymentMapBean;

/**
 * The landing page's balance section: the current balance heading and amount of the account's
 * payment map.
 */
public class PaymentMapView extends BeanView<MyAccountPaymentMapBean> {

    public PaymentMapView(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void bindView(View view) {
        addText(view, bean.getCurrentBalanceHeading());
        addText(view, bean.getCurrentBalance());
    }
}
