package unnamed;

import com.cybemex.vva.fragment.OnTtsCompletedListener;
import com.cybemex.vva.fragment.CallForwarding;

/**
 * Call forwarding card: once it has asked whether the number is correct, the card listens for yes or no.
 */
public class CorrectConfirmCallback implements OnTtsCompletedListener {

    private final CallForwarding fragment;

    public CorrectConfirmCallback(CallForwarding fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
