package unnamed;

import com.cybemex.vva.fragment.PayBillPaymentResultFragment;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When the payment result card has spoken its prompt, the card starts listening for the answer.
 */
public class SpeechDoneListener implements OnTtsCompletedListener {

    private final PayBillPaymentResultFragment fragment;

    public SpeechDoneListener(PayBillPaymentResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
