package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.account.ViewBill.ViewBillPdfDetailBean;

/**
 * Parses the bill PDF detail page into a ViewBillPdfDetailBean.
 */
public class ViewBillPdfDetailTask extends PageFetchTask {

    public ViewBillPdfDetailTask(BaseFragment2 fragment, Context context, String content, ResponseListener listener) {
        super(fragment, context, content, listener, ViewBillPdfDetailBean.class);
    }
}
