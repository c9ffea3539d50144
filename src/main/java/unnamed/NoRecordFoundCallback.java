package unnamed;

import com.cybemex.vva.fragment.OnTtsCompletedListener;
import com.cybemex.vva.fragment.CallForwarding;

/**
 * Call forwarding card: no contact matched the spoken name; once it has asked again, the card listens anew.
 */
public class NoRecordFoundCallback implements OnTtsCompletedListener {

    private final CallForwarding fragment;

    public NoRecordFoundCallback(CallForwarding fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
