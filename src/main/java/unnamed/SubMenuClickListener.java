package unnamed;

import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.fragment.CallForwardingSave;

/**
 * Tap on an option of the call forwarding save card (Yes, No, or a server option): handled like the spoken answer, by its action id.
 */
public class SubMenuClickListener implements SubMenuOption.ClickCallBack {

    private final CallForwardingSave fragment;

    public SubMenuClickListener(CallForwardingSave fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(String optionText, int actionID) {
        fragment.handleAction(actionID);
    }
}
