package unnamed;

import com.cybemex.hss.myverizon.ui.fragments.account.payment.ACHFragment;

/**
 * Shows the bank account form's prompt to replace a saved account (the page's "pmtReplaceTxt").
 */
public class ReplacePromptRunnable implements Runnable {

    private final ACHFragment fragment;

    public ReplacePromptRunnable(ACHFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getView() != null) {
            fragment.setMessageText(fragment.paymentScreenMap.get("pmtReplaceTxt"));
        }
    }
}
