package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.profile.AddAccountManagerBean;

/**
 * Parses the add account manager page (the screen's data, or the page it was opened with) into a AddAccountManagerBean.
 */
public class AssignAccountManagerRequest extends PageFetchTask {

    public AssignAccountManagerRequest(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, AddAccountManagerBean.class);
    }

    /** A retry parses the same page again. */
    public boolean refresh(boolean useCache) {
        return executeRequest(useCache);
    }
}
