package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.devices.DevicePaymentAgreementBean;

/**
 * Parses the device payment agreement page (the page the screen was handed) into a DevicePaymentAgreementBean and reports it to the listener.
 */
public class DevicePaymentAgreementParser extends PageFetchTask {

    public DevicePaymentAgreementParser(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, DevicePaymentAgreementBean.class);
    }
}
