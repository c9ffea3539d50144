package unnamed;

import android.widget.EditText;

import com.cybemex.vva.fragment.PayBillPaymentResultFragment;
import com.cybemex.vva.fragment.VzwDialogFragment;

/**
 * The month chosen in the picker dialog goes into the card expiration month field of the
 * add-card form.
 */
public class MonthPickerListener implements VzwDialogFragment.DialogChangeListener {

    private final PayBillPaymentResultFragment fragment;

    public MonthPickerListener(PayBillPaymentResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNumberPickerValueChanged(int value) {
        EditText month = PayBillPaymentResultFragment.getCardExpirationMonth(fragment);
        if (month != null) {
            month.setText(String.valueOf(value));
        }
    }

    @Override
    public void onButtonClicked(int id) {
    }
}
