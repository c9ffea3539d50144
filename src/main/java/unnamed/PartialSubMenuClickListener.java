package unnamed;

import com.cybemex.vva.fragment.PayBillPayPartialAmountFragment;
import com.cybemex.vva.pojo.response.SubMenuOption;

/**
 * Tap on a menu option of the partial amount card: handled like the spoken yes, no or cancel,
 * looked up by its action id.
 */
public class PartialSubMenuClickListener implements SubMenuOption.ClickCallBack {

    private final PayBillPayPartialAmountFragment fragment;

    public PartialSubMenuClickListener(PayBillPayPartialAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(String optionText, int actionID) {
        fragment.handleSubMenuAction(fragment.indexOfActionId(actionID));
    }
}
