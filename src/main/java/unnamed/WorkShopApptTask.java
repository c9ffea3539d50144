package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.shop.WorkShopApptmntBean;

/**
 * Parses the workshop appointments page (the page the screen was handed) into a WorkShopApptmntBean and reports it to the listener.
 */
public class WorkShopApptTask extends PageFetchTask {

    public WorkShopApptTask(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, WorkShopApptmntBean.class);
    }
}
