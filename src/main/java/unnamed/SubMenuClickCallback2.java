package unnamed;

import com.cybemex.vva.fragment.UpdateBillingAddressFragment;
import com.cybemex.vva.pojo.response.SubMenuOption;

/**
 * Tap on Yes (102), No (103) or Cancel (108) of the billing address card: handled like the spoken
 * answer.
 */
public class SubMenuClickCallback2 implements SubMenuOption.ClickCallBack {

    private final UpdateBillingAddressFragment fragment;

    public SubMenuClickCallback2(UpdateBillingAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(String optionText, int actionID) {
        fragment.onSubMenuSelected(fragment.findSubMenuIndex(actionID));
    }
}
