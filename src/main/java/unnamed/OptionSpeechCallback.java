package unnamed;

import com.cybemex.vva.fragment.PayBillOptionFragment;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When the payment options have been read out, the card starts listening for the choice.
 */
public class OptionSpeechCallback implements OnTtsCompletedListener {

    private final PayBillOptionFragment fragment;

    public OptionSpeechCallback(PayBillOptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
