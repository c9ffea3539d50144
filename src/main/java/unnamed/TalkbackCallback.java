package unnamed;

import com.cybemex.vva.fragment.OnTtsCompletedListener;
import com.cybemex.vva.fragment.CallForwarding;

/**
 * Call forwarding card: no number was heard; once it has asked again, the card listens for a number or a contact name.
 */
public class TalkbackCallback implements OnTtsCompletedListener {

    private final CallForwarding fragment;

    public TalkbackCallback(CallForwarding fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
