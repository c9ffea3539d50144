package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.devices.GlobalReadyCheckBean;

/**
 * Parses the global ready check page (the page the screen was handed) into a GlobalReadyCheckBean and reports it to the listener.
 */
public class GlobalReadyCheckParser extends PageFetchTask {

    public GlobalReadyCheckParser(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, GlobalReadyCheckBean.class);
    }
}
