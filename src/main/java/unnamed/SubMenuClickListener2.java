package unnamed;

import com.cybemex.vva.fragment.GlobalAddPlan_DailyPlan_Step1;
import com.cybemex.vva.pojo.response.SubMenuOption;

/**
 * Tap on Yes (102) or No (103) of the daily plan question: handled like the spoken answer.
 */
public class SubMenuClickListener2 implements SubMenuOption.ClickCallBack {

    private final GlobalAddPlan_DailyPlan_Step1 fragment;

    public SubMenuClickListener2(GlobalAddPlan_DailyPlan_Step1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(String optionText, int actionID) {
        fragment.handleAction(actionID);
    }
}
