package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.profile.ManageFriendsAndFamilyBean;

/**
 * Parses the friends and family page (the screen's data, or the page it was opened with) into a ManageFriendsAndFamilyBean.
 */
public class ManageFriendsAndFamilyRequest extends PageFetchTask {

    public ManageFriendsAndFamilyRequest(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, ManageFriendsAndFamilyBean.class);
    }

    /** A retry parses the same page again. */
    public boolean refresh(boolean useCache) {
        return executeRequest(useCache);
    }
}
