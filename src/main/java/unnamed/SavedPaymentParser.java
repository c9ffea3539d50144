package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.devices.SavedPaymentBean;

/**
 * Parses the saved payment page of a device payment (the page the screen was handed) into a SavedPaymentBean and reports it to the listener.
 */
public class SavedPaymentParser extends PageFetchTask {

    public SavedPaymentParser(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, SavedPaymentBean.class);
    }
}
