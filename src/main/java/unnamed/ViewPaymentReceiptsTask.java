package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.account.ViewPaymentReceiptsBean;

/**
 * Parses the payment receipts page (the page the screen was handed) into a ViewPaymentReceiptsBean and reports it to the listener.
 */
public class ViewPaymentReceiptsTask extends PageFetchTask {

    public ViewPaymentReceiptsTask(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, ViewPaymentReceiptsBean.class);
    }
}
