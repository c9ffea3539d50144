/*
 * Adds only the target type: fetching and parsing are inherited from PageFetchTask, which is
 * handed ViewBillBean.class.
 */
package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.account.ViewBill.ViewBillBean;

/**
 * Parses the bill page into a ViewBillBean.
 */
public class ViewBillTask extends PageFetchTask {

    public ViewBillTask(BaseFragment2 fragment, Context context, String content, ResponseListener listener) {
        super(fragment, context, content, listener, ViewBillBean.class);
    }
}
