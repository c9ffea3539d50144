package unnamed;

import com.cybemex.vva.fragment.OnTtsCompletedListener;
import com.cybemex.vva.fragment.CallForwarding;

/**
 * Call forwarding card, line not eligible: nothing is asked, so once the message has been spoken the voice input button comes back.
 */
public class NotEligibleSpeechCallback implements OnTtsCompletedListener {

    private final CallForwarding fragment;

    public NotEligibleSpeechCallback(CallForwarding fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        if (fragment.getActivity() != null) {
            fragment.showVoiceInputButton();
        }
    }
}
