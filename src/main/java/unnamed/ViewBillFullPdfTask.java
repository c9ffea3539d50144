package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.account.ViewBill.ViewBillPdfBean;

/**
 * Parses the full bill PDF page into a ViewBillPdfBean.
 */
public class ViewBillFullPdfTask extends PageFetchTask {

    public ViewBillFullPdfTask(BaseFragment2 fragment, Context context, String content, ResponseListener listener) {
        super(fragment, context, content, listener, ViewBillPdfBean.class);
    }
}
