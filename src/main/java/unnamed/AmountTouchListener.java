package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.cybemex.vva.fragment.PayBillPayPartialAmountFragment;

/**
 * Touching the amount field means the amount will be typed: listening for a spoken amount stops.
 * The touch itself still reaches the field.
 */
public class AmountTouchListener implements View.OnTouchListener {

    private final PayBillPayPartialAmountFragment fragment;

    public AmountTouchListener(PayBillPayPartialAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            fragment.stopListening();
        }
        return false;
    }
}
