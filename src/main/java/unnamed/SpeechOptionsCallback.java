package unnamed;

import com.cybemex.vva.fragment.OnTtsCompletedListener;
import com.cybemex.vva.fragment.UpdateBillingAddressFragment;

/**
 * When the billing address card has asked whether the address is right (its Yes/No/Cancel
 * options shown), the card waits for that answer and listens.
 */
public class SpeechOptionsCallback implements OnTtsCompletedListener {

    private final UpdateBillingAddressFragment fragment;

    public SpeechOptionsCallback(UpdateBillingAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.awaitingConfirmation = true;
        fragment.startListening();
    }
}
