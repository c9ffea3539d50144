package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.support.CustomerTermsAndConditionsBean;

/**
 * Parses the terms and conditions page (the page the screen was handed) into a CustomerTermsAndConditionsBean and reports it to the listener.
 */
public class CustomerTermsTask extends PageFetchTask {

    public CustomerTermsTask(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, CustomerTermsAndConditionsBean.class);
    }
}
