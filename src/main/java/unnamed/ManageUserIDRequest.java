package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.profile.ManageUserIDBean;

/**
 * Parses the manage user ID page (the screen's data) into a ManageUserIDBean.
 */
public class ManageUserIDRequest extends PageFetchTask {

    public ManageUserIDRequest(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, ManageUserIDBean.class);
    }

    /** A retry parses the same page again. */
    public boolean refresh(boolean useCache) {
        return executeRequest(useCache);
    }
}
