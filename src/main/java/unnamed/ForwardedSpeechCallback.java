package unnamed;

import com.cybemex.vva.fragment.OnTtsCompletedListener;
import com.cybemex.vva.fragment.CallForwarding;

/**
 * Call forwarding card, calls already forwarded: once the state and its options have been spoken, the card listens for an option.
 */
public class ForwardedSpeechCallback implements OnTtsCompletedListener {

    private final CallForwarding fragment;

    public ForwardedSpeechCallback(CallForwarding fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
