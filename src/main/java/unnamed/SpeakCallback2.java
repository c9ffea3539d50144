package unnamed;

import com.cybemex.vva.fragment.GlobalAddPlan_StartDate;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When the start date question has been spoken, the card listens for the date.
 */
public class SpeakCallback2 implements OnTtsCompletedListener {

    private final GlobalAddPlan_StartDate fragment;

    public SpeakCallback2(GlobalAddPlan_StartDate fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
