package unnamed;

import com.cybemex.vva.fragment.GlobalAddPlan_Step2;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * After the second "no" has been answered with the closing prompt, the add-plan transaction is
 * cancelled.
 */
public class GlobalAddPlanStep2SecondRetrySpeechCallback implements OnTtsCompletedListener {

    private final GlobalAddPlan_Step2 fragment;

    public GlobalAddPlanStep2SecondRetrySpeechCallback(GlobalAddPlan_Step2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.cancelTransaction2();
    }
}
