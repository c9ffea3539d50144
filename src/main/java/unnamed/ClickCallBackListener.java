package unnamed;

import com.cybemex.vva.fragment.StoreLocatorFragment;
import com.cybemex.vva.pojo.response.SubMenuOption;

/**
 * Tap on a menu option of the store locator card (Yes, No, a map or another page): handled like
 * the spoken answer, by its action id.
 */
public class ClickCallBackListener implements SubMenuOption.ClickCallBack {

    private final StoreLocatorFragment fragment;

    public ClickCallBackListener(StoreLocatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(String optionText, int actionID) {
        fragment.handleAction(actionID);
    }
}
