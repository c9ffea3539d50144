/*
 * Passes fragment, context, content and listener straight to PageFetchTask, naming
 * PaymentHistoryBean as the class the content is read into.
 */
package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.payment.PaymentHistoryBean;

/**
 * Parses the payment history page into a PaymentHistoryBean.
 */
public class PaymentHistoryParser extends PageFetchTask {

    public PaymentHistoryParser(BaseFragment2 fragment, Context context, String content, ResponseListener listener) {
        super(fragment, context, content, listener, PaymentHistoryBean.class);
    }
}
