package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.account.payment.PaymentBean;

/**
 * Parses a device buy-out page the flow hands the screen (the page the screen was handed) into a PaymentBean and reports it to the listener.
 */
public class BuyOutTask extends PageFetchTask {

    public BuyOutTask(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, PaymentBean.class);
    }
}
