package unnamed;

import com.cybemex.vva.fragment.PayBillMoreSavedPaymentSourceFragment;
import com.cybemex.vva.pojo.response.SubMenuOption;

import java.util.ConcurrentModificationException;
import java.util.List;

/**
 * Tap on a saved payment source: the tapped row of the list on screen (found by its label,
 * several sources can share an action id) is selected as if its number had been spoken.
 */
public class SavedSourceClickCallBack implements SubMenuOption.ClickCallBack {

    private final PayBillMoreSavedPaymentSourceFragment fragment;

    public SavedSourceClickCallBack(PayBillMoreSavedPaymentSourceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(String optionText, int actionID) {
        List shown = PayBillMoreSavedPaymentSourceFragment.getLimitedSubMenuOptionList(fragment);
        try {
            for (int i = 0; shown != null && i < shown.size(); i++) {
                SubMenuOption option = (SubMenuOption) shown.get(i);
                if (option.getActionId() == actionID && optionText != null && optionText.equals(option.getMenuName())) {
                    fragment.selectSubMenuOption(i);
                    return;
                }
            }
        } catch (ConcurrentModificationException e) {
            // The shortened list is a view of the card's list, which changes once "more" was chosen.
        }
        fragment.selectSubMenuOption(fragment.findSubMenuIndex(actionID));
    }
}
