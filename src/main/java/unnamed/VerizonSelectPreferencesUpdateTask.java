package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.account.VerizonSelectPreferencesBean;

/**
 * Parses the answer to a change of the selects preferences (the page the screen was handed) into a VerizonSelectPreferencesBean and reports it to the listener.
 */
public class VerizonSelectPreferencesUpdateTask extends PageFetchTask {

    public VerizonSelectPreferencesUpdateTask(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, VerizonSelectPreferencesBean.class);
    }
}
