package unnamed;

import android.view.View;

import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.autocomplete.Li;

/**
 * Tap on a voice card's menu option: the option's click callback gets it (with the option's
 * action id and label); an option without a callback that links to a page opens that page.
 */
public class SubMenuOptionClickListener implements View.OnClickListener {

    private final SubMenuOption subMenuOption;

    public SubMenuOptionClickListener(SubMenuOption subMenuOption) {
        this.subMenuOption = subMenuOption;
    }

    @Override
    public void onClick(View view) {
        SubMenuOption.ClickCallBack callBack = SubMenuOption.getClickCallBackOf(subMenuOption);
        if (callBack != null) {
            callBack.callBack(view, String.valueOf(subMenuOption.getActionId()));
            callBack.itemClick(SubMenuOption.getMenuNameOf(subMenuOption), subMenuOption.getActionId());
            return;
        }
        Li li = SubMenuOption.getLiOf(subMenuOption);
        if (li != null && li.getPageInfo() != null) {
            SubMenuBuilder.openPage(li.getPageInfo(), view.getContext(), li.getActionType());
        }
    }
}
