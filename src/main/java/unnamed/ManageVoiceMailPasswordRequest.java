package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.profile.ManageVoiceMailPasswordBean;

/**
 * Parses the voice mail password page (the screen's data, or the page it was opened with) into a ManageVoiceMailPasswordBean.
 */
public class ManageVoiceMailPasswordRequest extends PageFetchTask {

    public ManageVoiceMailPasswordRequest(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, ManageVoiceMailPasswordBean.class);
    }

    /** A retry parses the same page again. */
    public boolean refresh(boolean useCache) {
        return executeRequest(useCache);
    }
}
