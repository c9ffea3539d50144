package unnamed;

import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.fragment.CallForwarding;
import com.cybemex.vva.fragment.DataChargesFragment;

/**
 * Tap on an option of the call forwarding card (Yes, No, or a server option): handled like the spoken answer, by its action id.
 * On the data charges card the tap is handled like the option's spoken position.
 */
public class SubMenuClickCallBack implements SubMenuOption.ClickCallBack {

    private final CallForwarding fragment;
    private final DataChargesFragment dataChargesFragment;

    public SubMenuClickCallBack(CallForwarding fragment) {
        this.fragment = fragment;
        this.dataChargesFragment = null;
    }

    public SubMenuClickCallBack(DataChargesFragment fragment) {
        this.fragment = null;
        this.dataChargesFragment = fragment;
    }

    @Override
    public void itemClick(String optionText, int actionID) {
        if (fragment != null) {
            fragment.processActionId(actionID);
            return;
        }
        int index = dataChargesFragment.indexOfActionId(actionID);
        if (index < DataChargesFragment.getCardDataOf(dataChargesFragment).getSubMenuOptions().size()) {
            dataChargesFragment.onOptionClicked(index);
        }
    }
}
