package unnamed;

import com.cybemex.vva.fragment.PayBillPaymentResultFragment;
import com.cybemex.vva.pojo.response.SubMenuOption;

/**
 * Tap on a menu option of the payment result card: the option is handled as if it had been
 * chosen by voice, looked up by its action id.
 */
public class SubMenuClickHandler implements SubMenuOption.ClickCallBack {

    private final PayBillPaymentResultFragment fragment;

    public SubMenuClickHandler(PayBillPaymentResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(String optionText, int actionID) {
        fragment.onSubMenuSelected(fragment.indexOfActionId(actionID));
    }
}
