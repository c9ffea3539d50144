package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.account.payment.PaymentAccountBean;

/**
 * Parses the manage payment accounts page into a PaymentAccountBean and reports it to the listener.
 */
public class LoadAccountTask extends PageFetchTask {

    public LoadAccountTask(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, PaymentAccountBean.class);
    }

    /** Parses the page again (a refresh); the cached flag is not used. */
    public boolean load(boolean useCache) {
        return executeRequest(false);
    }
}
