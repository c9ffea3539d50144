package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.PaymentReviewFragment;
import com.cybemex.geofencing.smart.net.ServerRequest;

/**
 * Confirm button of the in-store payment review: sends the card payment request for the cart.
 * The server's reply comes back to the review fragment, which opens the confirmation or the
 * failure screen.
 */
public class ConfirmPayClickListener implements View.OnClickListener {

    private static final String PAYMENT_URL = "https://api.example/geofencing/instore/doAction/";
    private final PaymentReviewFragment fragment;

    public ConfirmPayClickListener(PaymentReviewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Nothing is sent while no card is chosen ("NONE" or not yet set).
     */
    @Override
    public void onClick(View view) {
        String paymentType = PaymentReviewFragment.getPaymentType(fragment);
        if (paymentType == null || "NONE".equals(paymentType)) {
            return;
        }
        String body = PaymentReviewFragment.buildCreditCardRequest(fragment);
        new ServerRequest(fragment.getChildFragmentManager(), fragment).execute(PAYMENT_URL, body);
    }
}
