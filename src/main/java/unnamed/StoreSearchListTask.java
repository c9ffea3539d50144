package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.shop.StoreLocatorListBean;

/**
 * Parses the store search list page (the page the screen was handed) into a StoreLocatorListBean and reports it to the listener.
 */
public class StoreSearchListTask extends PageFetchTask {

    public StoreSearchListTask(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, StoreLocatorListBean.class);
    }
}
