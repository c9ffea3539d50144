package unnamed;

import com.cybemex.vva.fragment.GlobalAddPlan_DailyPlan_Step1;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When the daily plan question has been spoken, the card listens for yes or no.
 */
public class SpeakCallback implements OnTtsCompletedListener {

    private final GlobalAddPlan_DailyPlan_Step1 fragment;

    public SpeakCallback(GlobalAddPlan_DailyPlan_Step1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
