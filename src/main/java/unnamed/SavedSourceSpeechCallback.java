package unnamed;

import com.cybemex.vva.fragment.PayBillMoreSavedPaymentSourceFragment;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When the saved payment sources have been read out, the card starts listening for the choice.
 */
public class SavedSourceSpeechCallback implements OnTtsCompletedListener {

    private final PayBillMoreSavedPaymentSourceFragment fragment;

    public SavedSourceSpeechCallback(PayBillMoreSavedPaymentSourceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
