package unnamed;

import com.cybemex.vva.fragment.GlobalReadyCheck_Step1;
import com.cybemex.vva.pojo.response.SubMenuOption;

/**
 * Tap on one of the device check card's lines: handled like the spoken number of that line (the
 * "more" entry, action 130, opens the longer list).
 */
public class ClickCallBackStep1 implements SubMenuOption.ClickCallBack {

    private final GlobalReadyCheck_Step1 fragment;

    public ClickCallBackStep1(GlobalReadyCheck_Step1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(String optionText, int actionID) {
        GlobalReadyCheck_Step1.callSelectedUser(fragment, fragment.findSubMenuIndex(actionID));
    }
}
