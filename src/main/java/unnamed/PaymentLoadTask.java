package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.account.payment.AchPaymentBean;

/**
 * Parses the bank account payment page (the page the screen was handed) into a AchPaymentBean and reports it to the listener.
 */
public class PaymentLoadTask extends PageFetchTask {

    public PaymentLoadTask(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, AchPaymentBean.class);
    }
}
