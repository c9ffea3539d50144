package unnamed;

import android.widget.EditText;

import com.cybemex.vva.fragment.PayBillPaymentResultFragment;
import com.cybemex.vva.fragment.VzwDialogFragment;

/**
 * The year chosen in the picker dialog goes into the card expiration year field of the
 * add-card form.
 */
public class YearPickerListener implements VzwDialogFragment.DialogChangeListener {

    private final PayBillPaymentResultFragment fragment;

    public YearPickerListener(PayBillPaymentResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNumberPickerValueChanged(int value) {
        EditText year = PayBillPaymentResultFragment.getCardExpirationYear(fragment);
        if (year != null) {
            year.setText(String.valueOf(value));
        }
    }

    @Override
    public void onButtonClicked(int id) {
    }
}
