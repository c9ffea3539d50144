package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.profile.ManageShareNameBean;

/**
 * Parses the share name ID page (the screen's data, or the page it was opened with) into a ManageShareNameBean.
 */
public class ManageShareNameIDRequest extends PageFetchTask {

    public ManageShareNameIDRequest(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, ManageShareNameBean.class);
    }

    /** A retry parses the same page again. */
    public boolean refresh(boolean useCache) {
        return executeRequest(useCache);
    }
}
