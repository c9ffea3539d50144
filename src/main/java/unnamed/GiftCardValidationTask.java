package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.account.payment.GiftCardBean;

/**
 * Parses the answer to a gift card check (the page the screen was handed) into a GiftCardBean and reports it to the listener.
 */
public class GiftCardValidationTask extends PageFetchTask {

    public GiftCardValidationTask(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, GiftCardBean.class);
    }
}
