package unnamed;

import com.cybemex.vva.fragment.GlobalAddPlan_Step1;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When the start date question has been spoken, the card listens for the option's number.
 */
public class GlobalAddPlanStep1SpeechCallback implements OnTtsCompletedListener {

    private final GlobalAddPlan_Step1 fragment;

    public GlobalAddPlanStep1SpeechCallback(GlobalAddPlan_Step1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
