package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.devices.SavedPaymentBean;

/**
 * Parses a saved payment page the flow hands the screen (the page the screen was handed) into a SavedPaymentBean and reports it to the listener.
 */
public class SavedPaymentTask extends PageFetchTask {

    public SavedPaymentTask(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, SavedPaymentBean.class);
    }
}
