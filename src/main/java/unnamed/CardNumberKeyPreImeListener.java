package unnamed;

import android.view.KeyEvent;

import com.cybemex.hss.mvm.common.custom.widgets.VZWEditText;
import com.cybemex.hss.myverizon.ui.fragments.account.payment.CreditDebitPrePayCardFragment;

/**
 * Back on the card number field (the keyboard closing) takes the number's error away, as done does.
 */
public class CardNumberKeyPreImeListener implements VZWEditText.OnKeyPreImeListener {

    private final CreditDebitPrePayCardFragment fragment;

    public CardNumberKeyPreImeListener(CreditDebitPrePayCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && CreditDebitPrePayCardFragment.getHandler(fragment) != null) {
            CreditDebitPrePayCardFragment.getHandler(fragment).post(fragment.hideErrorTask);
        }
        return false;
    }
}
