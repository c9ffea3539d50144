package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.account.CallMessageBlockingBean;

/**
 * Parses a call and message blocking page the flow hands the screen (the page the screen was handed) into a CallMessageBlockingBean and reports it to the listener.
 */
public class CallMessageBlockingParser extends PageFetchTask {

    public CallMessageBlockingParser(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, CallMessageBlockingBean.class);
    }
}
