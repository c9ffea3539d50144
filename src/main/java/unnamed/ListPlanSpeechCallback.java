package unnamed;

import com.cybemex.vva.fragment.GlobalPlans_List;
import com.cybemex.vva.fragment.OnTtsCompletedListener;
import com.cybemex.vva.pojo.response.PlanInfo;

import java.util.List;

/**
 * When one plan has been read out, the next is read; after the last one the card listens for the choice.
 */
public class ListPlanSpeechCallback implements OnTtsCompletedListener {

    private final GlobalPlans_List fragment;
    private final int index;
    private final List<PlanInfo> pInfo;

    public ListPlanSpeechCallback(GlobalPlans_List fragment, int index, List<PlanInfo> pInfo) {
        this.fragment = fragment;
        this.index = index;
        this.pInfo = pInfo;
    }

    @Override
    public void onDone() {
        if (index + 1 < pInfo.size()) {
            GlobalPlans_List.accessTalkToPlan(fragment, pInfo, index + 1);
        } else {
            fragment.startListening();
        }
    }
}
