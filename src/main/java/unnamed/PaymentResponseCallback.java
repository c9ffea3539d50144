package unnamed;

import com.cybemex.hss.myverizon.ui.fragments.account.payment.PaymentAccountInfoFragment;

/**
 * Hands the answer to a payment sent from the payment method step to the screen, which shows it as its page.
 */
public class PaymentResponseCallback implements ResponseListener {

    private final PaymentAccountInfoFragment fragment;

    public PaymentResponseCallback(PaymentAccountInfoFragment fragment) {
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
