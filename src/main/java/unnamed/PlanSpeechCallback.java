package unnamed;

import com.cybemex.vva.fragment.BaseFragment;
import com.cybemex.vva.fragment.GlobalPlans;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

import java.util.List;

/**
 * Reading out plans: when one plan has been spoken the next one is read, and after the last one
 * (or a card's single prompt) the card listens for the choice.
 */
public class PlanSpeechCallback implements OnTtsCompletedListener {

    private final BaseFragment fragment;
    private final int index;
    private final List plans;

    public PlanSpeechCallback(BaseFragment fragment) {
        this(fragment, -1, null);
    }

    public PlanSpeechCallback(BaseFragment fragment, int index, List plans) {
        this.fragment = fragment;
        this.index = index;
        this.plans = plans;
    }

    @Override
    public void onDone() {
        if (fragment instanceof GlobalPlans && plans != null && index + 1 < plans.size()) {
            GlobalPlans.accessTalkToPlan((GlobalPlans) fragment, plans, index + 1);
        } else {
            fragment.startListening();
        }
    }
}
