package unnamed;

import com.cybemex.vva.fragment.GlobalPlans;
import com.cybemex.vva.pojo.response.SubMenuOption;

/**
 * Tap on one of the plan card's menu options: as when its name is spoken, the list of plan types
 * opens.
 */
public class SubMenuCallBack implements SubMenuOption.ClickCallBack {

    private final GlobalPlans fragment;

    public SubMenuCallBack(GlobalPlans fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(String optionText, int actionID) {
        if (fragment.indexOfSubMenuOption(actionID) < GlobalPlans.accessCardData(fragment).getSubMenuOptions().size()) {
            fragment.launchPlanList();
        }
    }
}
