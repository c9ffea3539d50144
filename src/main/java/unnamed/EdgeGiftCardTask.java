package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.devices.EdgeGiftCardBean;

/**
 * Parses a data gift card page the flow hands the screen (the page the screen was handed) into a EdgeGiftCardBean and reports it to the listener.
 */
public class EdgeGiftCardTask extends PageFetchTask {

    public EdgeGiftCardTask(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, EdgeGiftCardBean.class);
    }
}
