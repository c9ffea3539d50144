package unnamed;

import com.cybemex.vva.fragment.OnTtsCompletedListener;
import com.cybemex.vva.fragment.CallForwardingSave;

/**
 * Call forwarding save card: after No, once it has asked for a contact again, the card listens anew.
 */
public class RepromptCallback implements OnTtsCompletedListener {

    private final CallForwardingSave fragment;

    public RepromptCallback(CallForwardingSave fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
