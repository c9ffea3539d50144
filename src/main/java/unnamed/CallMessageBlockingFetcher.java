package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.account.CallMessageBlockingBean;

/**
 * Parses the call and message blocking page (the page the screen was handed) into a CallMessageBlockingBean and reports it to the listener.
 */
public class CallMessageBlockingFetcher extends PageFetchTask {

    public CallMessageBlockingFetcher(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, CallMessageBlockingBean.class);
    }
}
