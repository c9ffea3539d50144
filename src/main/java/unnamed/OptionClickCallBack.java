package unnamed;

import com.cybemex.vva.fragment.PayBillOptionFragment;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.SubMenuOption;

import java.util.List;

/**
 * Tap on a payment option: the tapped option (found by its label, several saved sources can share
 * an action id) is selected as if its number had been spoken.
 */
public class OptionClickCallBack implements SubMenuOption.ClickCallBack {

    private final PayBillOptionFragment fragment;

    public OptionClickCallBack(PayBillOptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(String optionText, int actionID) {
        CardData cardData = PayBillOptionFragment.getCardData(fragment);
        List<SubMenuOption> options = cardData.getSubMenuOptions();
        for (int i = 0; i < options.size(); i++) {
            SubMenuOption option = options.get(i);
            if (option.getActionId() == actionID && optionText != null && optionText.equals(option.getMenuName())) {
                fragment.selectSubMenuOption(i);
                return;
            }
        }
        int index = fragment.findSubMenuIndex(actionID);
        if (index < options.size()) {
            fragment.selectSubMenuOption(index);
        }
    }
}
