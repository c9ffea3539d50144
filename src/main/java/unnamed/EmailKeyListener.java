package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cybemex.geofencing.smart.activity.fragment.PaymentOrderConfirmationFragment;

/**
 * Email field of the in-store order confirmation: the Enter key hides the keyboard and sends the
 * receipt to the typed address, like the send button.
 */
public class EmailKeyListener implements View.OnKeyListener {

    private final PaymentOrderConfirmationFragment fragment;
    private final EditText emailField;

    public EmailKeyListener(PaymentOrderConfirmationFragment fragment, EditText emailField) {
        this.fragment = fragment;
        this.emailField = emailField;
    }

    /**
     * Only the release of Enter is handled; every other key goes on to the field.
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(emailField.getWindowToken(), 0);
        }
        String email = emailField.getText().toString().trim();
        if (!email.isEmpty()) {
            PaymentOrderConfirmationFragment.requestEmailReceipt(fragment, email);
        }
        return true;
    }
}
