package unnamed;

import com.cybemex.vva.fragment.GlobalCancelPlan_Step2;
import com.cybemex.vva.pojo.response.SubMenuOption;

/**
 * Tap on Yes (102) or No (103) of the cancel confirmation: handled like the spoken answer.
 */
public class Step2ClickCallBack implements SubMenuOption.ClickCallBack {

    private final GlobalCancelPlan_Step2 fragment;

    public Step2ClickCallBack(GlobalCancelPlan_Step2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(String optionText, int actionID) {
        fragment.processAction(actionID);
    }
}
