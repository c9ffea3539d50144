package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.profile.ManagePasswordBean;

/**
 * Parses the manage password page (the screen's data, or the page it was opened with) into a ManagePasswordBean.
 */
public class ManagePasswordRequest extends PageFetchTask {

    public ManagePasswordRequest(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, ManagePasswordBean.class);
    }

    /** A retry parses the same page again. */
    public boolean refresh(boolean useCache) {
        return executeRequest(useCache);
    }
}
