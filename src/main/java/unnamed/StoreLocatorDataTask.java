package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.shop.StoreLocatorInfoBean;

/**
 * Parses a store locator page the flow hands the screen (a search) (the page the screen was handed) into a StoreLocatorInfoBean and reports it to the listener.
 */
public class StoreLocatorDataTask extends PageFetchTask {

    public StoreLocatorDataTask(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, StoreLocatorInfoBean.class);
    }
}
