package unnamed;

import com.cybemex.vva.fragment.GlobalReadyCheck_Step2;
import com.cybemex.vva.pojo.response.SubMenuOption;

/**
 * Tap on Yes (102) or No (103) of the account check: handled like the spoken answer.
 */
public class ClickCallBackStep2 implements SubMenuOption.ClickCallBack {

    private final GlobalReadyCheck_Step2 fragment;

    public ClickCallBackStep2(GlobalReadyCheck_Step2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(String optionText, int actionID) {
        fragment.processSpeechResultOrClickedItem(actionID);
    }
}
