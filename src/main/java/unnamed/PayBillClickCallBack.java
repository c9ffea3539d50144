package unnamed;

import com.cybemex.vva.fragment.PayBillAcceptTermsConditionFragment;
import com.cybemex.vva.pojo.response.SubMenuOption;

/**
 * Tap on a menu option of the terms card (accept, decline, cancel): handled like the spoken
 * answer, looked up by its action id.
 */
public class PayBillClickCallBack implements SubMenuOption.ClickCallBack {

    private final PayBillAcceptTermsConditionFragment fragment;

    public PayBillClickCallBack(PayBillAcceptTermsConditionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(String optionText, int actionID) {
        fragment.onSubMenuSelected(fragment.indexOfActionId(actionID));
    }
}
