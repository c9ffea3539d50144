/*
 * Turns a tapped option's action id into its position in the card's option list and passes that
 * position to selectedStartDate.
 */
package unnamed;

import com.cybemex.vva.fragment.GlobalAddPlan_Step1;
import com.cybemex.vva.pojo.response.SubMenuOption;

/**
 * Tap on one of the start date options: handled like its spoken position.
 */
public class GlobalAddPlanStep1ClickCallBack implements SubMenuOption.ClickCallBack {

    private final GlobalAddPlan_Step1 fragment;

    public GlobalAddPlanStep1ClickCallBack(GlobalAddPlan_Step1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(String optionText, int actionID) {
        int index = fragment.findSubMenuIndex(actionID);
        // A position at or past the option count is dropped, so selectedStartDate never gets one
        // beyond the end of the list.
        if (index < GlobalAddPlan_Step1.getCardData(fragment).getSubMenuOptions().size()) {
            fragment.selectedStartDate(index);
        }
    }
}
