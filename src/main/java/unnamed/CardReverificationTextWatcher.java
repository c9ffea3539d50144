package unnamed;

import com.cybemex.hss.myverizon.ui.fragments.account.payment.CardReverificationFragment;

/**
 * Watches the fields of the card check form: typing again takes the form's error message away.
 */
public class CardReverificationTextWatcher extends FormErrorWatcher {

    public CardReverificationTextWatcher(CardReverificationFragment fragment) {
        super(fragment);
    }
}
