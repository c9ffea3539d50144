package unnamed;

import com.cybemex.vva.fragment.GlobalReadyCheck_FuturePlan;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When the future plan card's prompt has been spoken, the card listens for the answer.
 */
public class FuturePlanSpeechCallback implements OnTtsCompletedListener {

    private final GlobalReadyCheck_FuturePlan fragment;

    public FuturePlanSpeechCallback(GlobalReadyCheck_FuturePlan fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
