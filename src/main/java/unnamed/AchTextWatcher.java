package unnamed;

import com.cybemex.hss.myverizon.ui.fragments.account.payment.ACHFragment;

/**
 * Watches the fields of the bank account form: typing again takes the form's error message away.
 */
public class AchTextWatcher extends FormErrorWatcher {

    public AchTextWatcher(ACHFragment fragment) {
        super(fragment);
    }
}
