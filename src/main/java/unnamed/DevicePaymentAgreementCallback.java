package unnamed;

import com.cybemex.hss.myverizon.ui.fragments.devices.DevicePaymentAgreementFragment;

/**
 * Hands a device payment agreement page parsed while the screen is shown to the screen, which shows it as its page.
 */
public class DevicePaymentAgreementCallback implements ResponseListener {

    private final DevicePaymentAgreementFragment fragment;

    public DevicePaymentAgreementCallback(DevicePaymentAgreementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJsonSuccess(Object response) {
        fragment.onJsonSuccess(response);
    }

    @Override
    public void onJsonError(Object response) {
        fragment.onJsonError(response);
    }

    @Override
    public void onException(Exception exception) {
        fragment.onException(exception);
    }
}
