package unnamed;

import com.cybemex.vva.fragment.GlobalPlans;
import com.cybemex.vva.pojo.response.SubMenuOption;

/**
 * Tap on Yes (102) or No (103) after a plan was picked: handled like the spoken answer.
 */
public class YesNoCallBack implements SubMenuOption.ClickCallBack {

    private final GlobalPlans fragment;

    public YesNoCallBack(GlobalPlans fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(String optionText, int actionID) {
        fragment.processAction(actionID);
    }
}
