package unnamed;

import android.widget.EditText;

import com.cybemex.hss.myverizon.ui.fragments.account.payment.GiftCardFragment;

/**
 * Watches the gift card number and PIN: typing again takes the form's error message away.
 */
public class GiftCardTextWatcher extends FormErrorWatcher {

    public GiftCardTextWatcher(GiftCardFragment fragment, EditText field) {
        super(fragment);
    }
}
