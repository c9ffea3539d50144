package unnamed;

import com.cybemex.hss.myverizon.ui.fragments.account.payment.CreditDebitPrePayCardFragment;

/**
 * Takes the card number's error away once the number is done, when it shows one.
 */
public class HideCardErrorRunnable implements Runnable {

    private final CreditDebitPrePayCardFragment fragment;

    public HideCardErrorRunnable(CreditDebitPrePayCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (CreditDebitPrePayCardFragment.hasError(fragment)) {
            CreditDebitPrePayCardFragment.callHideCardError(fragment);
        }
    }
}
