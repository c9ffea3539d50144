package unnamed;

import android.widget.EditText;

/**
 * Watches the amount field of a payment step: typing again takes the form's error message away.
 */
public class AmountTextWatcher extends FormErrorWatcher {

    public AmountTextWatcher(BaseFragment2 fragment, EditText amountField) {
        super(fragment);
    }
}
