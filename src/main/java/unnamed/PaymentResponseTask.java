package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.account.payment.PaymentBean;

/**
 * Parses the answer to a payment the payment step sent (the page the screen was handed) into a PaymentBean and reports it to the listener.
 */
public class PaymentResponseTask extends PageFetchTask {

    public PaymentResponseTask(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, PaymentBean.class);
    }
}
