package unnamed;

import com.cybemex.vva.fragment.GlobalAddPlan_Step2;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * After the first "no", the question is asked once more and the card listens again.
 */
public class GlobalAddPlanStep2RetrySpeechCallback implements OnTtsCompletedListener {

    private final GlobalAddPlan_Step2 fragment;

    public GlobalAddPlanStep2RetrySpeechCallback(GlobalAddPlan_Step2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
