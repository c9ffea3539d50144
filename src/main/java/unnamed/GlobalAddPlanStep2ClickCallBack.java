package unnamed;

import com.cybemex.vva.fragment.GlobalAddPlan_Step2;
import com.cybemex.vva.pojo.response.SubMenuOption;

/**
 * Tap on Yes (102) or No (103) of the plan confirmation: handled like the spoken answer.
 */
public class GlobalAddPlanStep2ClickCallBack implements SubMenuOption.ClickCallBack {

    private final GlobalAddPlan_Step2 fragment;

    public GlobalAddPlanStep2ClickCallBack(GlobalAddPlan_Step2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(String optionText, int actionID) {
        fragment.processAction(actionID);
    }
}
