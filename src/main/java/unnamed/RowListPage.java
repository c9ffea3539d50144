/*
 * Page model adding a right-panel button action and a list of MessageLinkItem rows to BasePage4.
 * getRowItems returns the very list Gson stored, so changing it changes the page.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class RowListPage extends BasePage4 {

    @Expose
    @SerializedName(value = "rightPanelButtonLink")
    private ButtonActionWithExtraParams rightPanelButtonLink;
    @Expose
    @SerializedName(value = "rowItems")
    private List<MessageLinkItem> rowItems;

    public ButtonActionWithExtraParams getRightPanelButtonLink() {
        return rightPanelButtonLink;
    }

    public List<MessageLinkItem> getRowItems() {
        return rowItems;
    }


}
