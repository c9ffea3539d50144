package unnamed;

import android.widget.EditText;

import com.cybemex.hss.myverizon.ui.fragments.account.payment.EdgeBuyOutGiftFragment;

/**
 * Watches the gift card number and PIN of a device buy-out: typing again takes the form's error message away.
 */
public class EdgeGiftCardTextWatcher extends FormErrorWatcher {

    public EdgeGiftCardTextWatcher(EdgeBuyOutGiftFragment fragment, EditText field) {
        super(fragment);
    }
}
