package unnamed;

import android.view.View;
import android.widget.EditText;

import com.cybemex.geofencing.smart.activity.fragment.PaymentOrderConfirmationFragment;

/**
 * Send-receipt button of the in-store order confirmation: asks the server to email the receipt
 * to the address in the email field, read when the button is pressed.
 */
public class SendReceiptClickListener implements View.OnClickListener {

    private final PaymentOrderConfirmationFragment fragment;
    private final EditText emailField;

    public SendReceiptClickListener(PaymentOrderConfirmationFragment fragment, EditText emailField) {
        this.fragment = fragment;
        this.emailField = emailField;
    }

    /**
     * An empty field sends nothing.
     */
    @Override
    public void onClick(View view) {
        String email = emailField.getText().toString().trim();
        if (email.isEmpty()) {
            return;
        }
        PaymentOrderConfirmationFragment.requestEmailReceipt(fragment, email);
    }
}
