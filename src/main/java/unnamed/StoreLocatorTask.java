package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.shop.StoreLocatorInfoBean;

/**
 * Parses the store locator page (the page the screen was handed) into a StoreLocatorInfoBean and reports it to the listener.
 */
public class StoreLocatorTask extends PageFetchTask {

    public StoreLocatorTask(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, StoreLocatorInfoBean.class);
    }
}
