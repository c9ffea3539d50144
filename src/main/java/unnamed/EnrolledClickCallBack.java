/*
 * Maps the tapped option's action id to a position with findActionIndex, and runs processAction
 * for that position only when the index is below the number of sub-menu options in the fragment's
 * card data.
 */
package unnamed;

import com.cybemex.vva.fragment.GlobalEnrolledUser;
import com.cybemex.vva.pojo.response.SubMenuOption;

/**
 * Tap on one of the enrolled user's options: handled like its spoken position.
 */
public class EnrolledClickCallBack implements SubMenuOption.ClickCallBack {

    private final GlobalEnrolledUser fragment;

    public EnrolledClickCallBack(GlobalEnrolledUser fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(String optionText, int actionID) {
        int index = fragment.findActionIndex(actionID);
        if (index < GlobalEnrolledUser.getCardData(fragment).getSubMenuOptions().size()) {
            fragment.processAction(index);
        }
    }
}
