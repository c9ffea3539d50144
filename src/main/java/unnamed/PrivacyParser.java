package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.account.ManagePrivacySettingsBean;

/**
 * Parses a privacy settings page the flow hands the screen (the page the screen was handed) into a ManagePrivacySettingsBean and reports it to the listener.
 */
public class PrivacyParser extends PageFetchTask {

    public PrivacyParser(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, ManagePrivacySettingsBean.class);
    }
}
