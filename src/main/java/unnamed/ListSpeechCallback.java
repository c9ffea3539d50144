package unnamed;

import com.cybemex.vva.fragment.GlobalPlans_List;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When the list's question has been spoken, the plans are read out one by one, from the first.
 */
public class ListSpeechCallback implements OnTtsCompletedListener {

    private final GlobalPlans_List fragment;

    public ListSpeechCallback(GlobalPlans_List fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        if (GlobalPlans_List.accessCardData(fragment).getPlanInfo().size() > 0) {
            GlobalPlans_List.accessTalkToPlan(fragment, GlobalPlans_List.accessCardData(fragment).getPlanInfo(), 0);
        } else {
            fragment.startListening();
        }
    }
}
