package unnamed;

import com.cybemex.vva.fragment.GlobalAddPlan_StartDate;
import com.cybemex.vva.pojo.response.SubMenuOption;

/**
 * Tap on an option of the start date card. The card builds no option row (the date is spoken or typed),
 * so no tap reaches it and nothing is done.
 */
public class SubMenuCallback implements SubMenuOption.ClickCallBack {

    private final GlobalAddPlan_StartDate fragment;

    public SubMenuCallback(GlobalAddPlan_StartDate fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(String optionText, int actionID) {

    }
}
