package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.account.ManagePrivacySettingsBean;

/**
 * Parses the privacy settings page (the page the screen was handed) into a ManagePrivacySettingsBean and reports it to the listener.
 */
public class PrivacyParserTask extends PageFetchTask {

    public PrivacyParserTask(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, ManagePrivacySettingsBean.class);
    }
}
