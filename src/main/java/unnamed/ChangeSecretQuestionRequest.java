package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.profile.ChangeSecretQuestionBean;

/**
 * Parses the change secret question page (the screen's data, or the page it was opened with) into a ChangeSecretQuestionBean.
 */
public class ChangeSecretQuestionRequest extends PageFetchTask {

    public ChangeSecretQuestionRequest(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, ChangeSecretQuestionBean.class);
    }

    /** A retry parses the same page again. */
    public boolean refresh(boolean useCache) {
        return executeRequest(useCache);
    }
}
