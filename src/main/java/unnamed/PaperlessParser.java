package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.account.ManagePaperlessBillingBean;

/**
 * Parses the paperless billing page (the page the screen was handed) into a ManagePaperlessBillingBean and reports it to the listener.
 */
public class PaperlessParser extends PageFetchTask {

    public PaperlessParser(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, ManagePaperlessBillingBean.class);
    }
}
