package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.account.VerizonSelectPreferencesBean;

/**
 * Parses the selects preferences page (the page the screen was handed) into a VerizonSelectPreferencesBean and reports it to the listener.
 */
public class VerizonSelectPreferencesTask extends PageFetchTask {

    public VerizonSelectPreferencesTask(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, VerizonSelectPreferencesBean.class);
    }
}
