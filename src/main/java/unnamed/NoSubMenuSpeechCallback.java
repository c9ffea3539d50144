package unnamed;

import com.cybemex.vva.fragment.OnTtsCompletedListener;
import com.cybemex.vva.fragment.CallForwarding;

/**
 * Call forwarding card, number entry without options: once the prompt has been spoken, the card listens for a number or a contact.
 */
public class NoSubMenuSpeechCallback implements OnTtsCompletedListener {

    private final CallForwarding fragment;

    public NoSubMenuSpeechCallback(CallForwarding fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
