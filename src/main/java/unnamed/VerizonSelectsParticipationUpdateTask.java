package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.account.VerizonSelectPreferencesBean;

/**
 * Parses the answer to a change of the selects participation (the page the screen was handed) into a VerizonSelectPreferencesBean and reports it to the listener.
 */
public class VerizonSelectsParticipationUpdateTask extends PageFetchTask {

    public VerizonSelectsParticipationUpdateTask(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, VerizonSelectPreferencesBean.class);
    }
}
