package unnamed;

import com.cybemex.vva.fragment.GlobalReadyCheck_FuturePlan_Delete;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When the future plan removal card's prompt has been spoken, the card listens for the answer.
 */
public class FuturePlanDeleteSpeechCallback implements OnTtsCompletedListener {

    private final GlobalReadyCheck_FuturePlan_Delete fragment;

    public FuturePlanDeleteSpeechCallback(GlobalReadyCheck_FuturePlan_Delete fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
