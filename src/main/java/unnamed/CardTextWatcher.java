package unnamed;

import com.cybemex.hss.myverizon.ui.fragments.account.payment.NewCCardFragment;

/**
 * Watches the fields of the new card form: typing again takes the form's error message away.
 */
public class CardTextWatcher extends FormErrorWatcher {

    public CardTextWatcher(NewCCardFragment fragment) {
        super(fragment);
    }
}
