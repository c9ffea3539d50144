package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.devices.EdgeGiftCardBean;

/**
 * Parses the data gift card page (the page the screen was handed) into a EdgeGiftCardBean and reports it to the listener.
 */
public class EdgeGiftCardParser extends PageFetchTask {

    public EdgeGiftCardParser(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, EdgeGiftCardBean.class);
    }
}
