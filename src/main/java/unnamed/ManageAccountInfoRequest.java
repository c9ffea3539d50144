package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.profile.ManageAccountInfoBean;

/**
 * Parses the manage account info page (the screen's data, or the page it was opened with) into a ManageAccountInfoBean.
 */
public class ManageAccountInfoRequest extends PageFetchTask {

    public ManageAccountInfoRequest(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, ManageAccountInfoBean.class);
    }

    /** A retry parses the same page again. */
    public boolean refresh(boolean useCache) {
        return executeRequest(useCache);
    }
}
