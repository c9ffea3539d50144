package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.account.payment.PaymentSuccessBean;

/**
 * Parses the payment confirmation page (the page the screen was handed) into a PaymentSuccessBean and reports it to the listener.
 */
public class SuccessPageTask extends PageFetchTask {

    public SuccessPageTask(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, PaymentSuccessBean.class);
    }
}
