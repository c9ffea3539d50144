package unnamed;

import com.cybemex.vva.fragment.GlobalCancelPlan_Step2;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When the cancel confirmation question has been spoken, the card listens for yes or no.
 */
public class SpeechCompleteCallback implements OnTtsCompletedListener {

    private final GlobalCancelPlan_Step2 fragment;

    public SpeechCompleteCallback(GlobalCancelPlan_Step2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
