package unnamed;

import com.cybemex.vva.fragment.OnTtsCompletedListener;
import com.cybemex.vva.fragment.CallForwarding;

/**
 * Call forwarding card: the picked contact had no ten-digit number; once it has asked for another, the card listens anew.
 */
public class ContactSelectionCallback implements OnTtsCompletedListener {

    private final CallForwarding fragment;

    public ContactSelectionCallback(CallForwarding fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
