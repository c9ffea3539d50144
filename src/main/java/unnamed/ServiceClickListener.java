/*
 * Turns a tapped option's action id into its position among the card's sub-menu options and runs
 * that position through the fragment.
 */
package unnamed;

import com.cybemex.vva.fragment.InternationalService;
import com.cybemex.vva.pojo.response.SubMenuOption;

/**
 * Tap on one of the international service options: handled like its spoken position.
 */
public class ServiceClickListener implements SubMenuOption.ClickCallBack {

    private final InternationalService fragment;

    public ServiceClickListener(InternationalService fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(String optionText, int actionID) {
        int index = fragment.indexOfActionId(actionID);
        // A position at or past the option count is dropped, and no action runs.
        if (index < InternationalService.getCardData(fragment).getSubMenuOptions().size()) {
            fragment.performAction(index);
        }
    }
}
