package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.profile.SetupBillingPasswordBean;

/**
 * Parses the billing password page (the screen's data, or the page it was opened with) into a SetupBillingPasswordBean.
 */
public class SetUpBillingPasswordRequest extends PageFetchTask {

    public SetUpBillingPasswordRequest(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, SetupBillingPasswordBean.class);
    }

    /** A retry parses the same page again. */
    public boolean refresh(boolean useCache) {
        return executeRequest(useCache);
    }
}
