package unnamed;

import com.cybemex.vva.fragment.OnTtsCompletedListener;
import com.cybemex.vva.fragment.CallForwarding;

/**
 * Call forwarding card: once the prompt to pick a number again has been spoken, the card listens for the answer.
 */
public class CallForwardingSpeechCallback implements OnTtsCompletedListener {

    private final CallForwarding fragment;

    public CallForwardingSpeechCallback(CallForwarding fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
