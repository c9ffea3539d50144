package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.devices.DevicePaymentAgreementBean;

/**
 * Parses a device payment agreement page the flow hands the screen (the page the screen was handed) into a DevicePaymentAgreementBean and reports it to the listener.
 */
public class DevicePaymentAgreementTask extends PageFetchTask {

    public DevicePaymentAgreementTask(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, DevicePaymentAgreementBean.class);
    }
}
