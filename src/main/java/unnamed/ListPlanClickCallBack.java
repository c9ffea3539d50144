package unnamed;

import com.cybemex.vva.fragment.GlobalPlans_List;
import com.cybemex.vva.pojo.response.PlanInfo;

/**
 * Tap on one of the listed plans: handled like its spoken number (an unknown id does nothing).
 */
public class ListPlanClickCallBack implements PlanInfo.ClickCallBack {

    private final GlobalPlans_List fragment;

    public ListPlanClickCallBack(GlobalPlans_List fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(String optionText, int actionID) {
        GlobalPlans_List.accessMenuControl(fragment, fragment.indexOfPlan(actionID));
    }
}
