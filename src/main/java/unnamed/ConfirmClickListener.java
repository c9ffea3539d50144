package unnamed;

import com.cybemex.vva.fragment.InternationalService_Confirm;
import com.cybemex.vva.pojo.response.SubMenuOption;

/**
 * Tap on Yes (102) or No (103) of the confirmation: handled like the spoken answer.
 */
public class ConfirmClickListener implements SubMenuOption.ClickCallBack {

    private final InternationalService_Confirm fragment;

    public ConfirmClickListener(InternationalService_Confirm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(String optionText, int actionID) {
        fragment.performAction(actionID);
    }
}
