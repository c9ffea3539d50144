package unnamed;

import com.cybemex.vva.fragment.UpdateContactFragment;
import com.cybemex.vva.pojo.response.SubMenuOption;

/**
 * Tap on Yes (102), No (103) or Cancel (108) of the contact number card: handled like the spoken
 * answer.
 */
public class SubMenuClickCallback3 implements SubMenuOption.ClickCallBack {

    private final UpdateContactFragment fragment;

    public SubMenuClickCallback3(UpdateContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(String optionText, int actionID) {
        fragment.handleSubMenuAction(fragment.findSubMenuIndex(actionID));
    }
}
