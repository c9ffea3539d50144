package unnamed;

import com.cybemex.vva.fragment.GlobalAddPlan_StartDate;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When the start date question has been asked again, the card listens for the date once more.
 */
public class RetrySpeakCallback implements OnTtsCompletedListener {

    private final GlobalAddPlan_StartDate fragment;

    public RetrySpeakCallback(GlobalAddPlan_StartDate fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
