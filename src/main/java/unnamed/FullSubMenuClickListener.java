package unnamed;

import com.cybemex.vva.fragment.PayBillPayInFullFragment;
import com.cybemex.vva.pojo.response.SubMenuOption;

/**
 * Tap on a menu option of the pay-in-full card: handled like the spoken yes, no or cancel,
 * looked up by its action id.
 */
public class FullSubMenuClickListener implements SubMenuOption.ClickCallBack {

    private final PayBillPayInFullFragment fragment;

    public FullSubMenuClickListener(PayBillPayInFullFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(String optionText, int actionID) {
        fragment.handleSubMenuAction(fragment.indexOfActionId(actionID));
    }
}
