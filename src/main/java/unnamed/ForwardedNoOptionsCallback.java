package unnamed;

import com.cybemex.vva.fragment.OnTtsCompletedListener;
import com.cybemex.vva.fragment.CallForwarding;

/**
 * Call forwarding card, calls already forwarded and no options offered: once the state has been spoken the voice input button comes back.
 */
public class ForwardedNoOptionsCallback implements OnTtsCompletedListener {

    private final CallForwarding fragment;

    public ForwardedNoOptionsCallback(CallForwarding fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        if (fragment.getActivity() != null) {
            fragment.showVoiceInputButton();
        }
    }
}
