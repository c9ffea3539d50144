package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.account.CallMessageBlockingBean;

/**
 * Parses the call and message blocking review page (the page the screen was handed) into a CallMessageBlockingBean and reports it to the listener.
 */
public class ReviewParser extends PageFetchTask {

    public ReviewParser(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, CallMessageBlockingBean.class);
    }
}
