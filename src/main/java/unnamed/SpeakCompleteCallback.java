package unnamed;

import com.cybemex.vva.fragment.OnTtsCompletedListener;
import com.cybemex.vva.fragment.UpdateBillingAddressFragment;

/**
 * When the billing address card has asked for the address (first time or again), the card
 * listens for a spoken address to search.
 */
public class SpeakCompleteCallback implements OnTtsCompletedListener {

    private final UpdateBillingAddressFragment fragment;

    public SpeakCompleteCallback(UpdateBillingAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.awaitingConfirmation = false;
        fragment.startListening();
    }
}
