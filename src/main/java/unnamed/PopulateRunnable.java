package unnamed;

import com.cybemex.hss.myverizon.ui.fragments.account.payment.PaymentSuccessFragment;

/**
 * Draws the payment confirmation again once its page is there.
 */
public class PopulateRunnable implements Runnable {

    private final PaymentSuccessFragment fragment;

    public PopulateRunnable(PaymentSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getView() != null) {
            PaymentSuccessFragment.refresh(fragment);
        }
    }
}
