package unnamed;

import com.cybemex.vva.fragment.GlobalAddPlan_Step2;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When the plan confirmation question has been spoken, the card listens for yes or no.
 */
public class GlobalAddPlanStep2SpeechCallback implements OnTtsCompletedListener {

    private final GlobalAddPlan_Step2 fragment;

    public GlobalAddPlanStep2SpeechCallback(GlobalAddPlan_Step2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
