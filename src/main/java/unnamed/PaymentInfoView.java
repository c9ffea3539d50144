package unnamed;

import android.view.View;

import com.cybemex.hss.mvm.beans.payment.LastPaymentMapBean;

/**
 * The landing page's payment section: the last payment made, or the scheduled one when none was
 * made (its heading, message, date and amount). No payment leaves the section empty.
 */
public class PaymentInfoView extends BeanView<LastPaymentMapBean> {

    public PaymentInfoView(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void bindView(View view) {
        if (bean == null) {
            return;
        }
        addText(view, bean.getPaymentMessageOrNameHeading());
        addText(view, bean.getLastPaymentMadeMessage());
        addText(view, bean.getLastPaymentDate());
        addText(view, bean.getLastPaymentAmountMessage());
        addText(view, bean.getLastPaymentAmount());
    }
}
