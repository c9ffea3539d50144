package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.profile.InStoreExpBean;

/**
 * Parses the in-store experience page (the screen's data, or the page it was opened with) into a InStoreExpBean.
 */
public class ManageInStoreExpRequest extends PageFetchTask {

    public ManageInStoreExpRequest(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, InStoreExpBean.class);
    }

    /** A retry parses the same page again. */
    public boolean refresh(boolean useCache) {
        return executeRequest(useCache);
    }
}
