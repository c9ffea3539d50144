/*
 * Page adding a disclaimer action, a message read from the message key, a list of PageLinkInfo
 * links and a list of tab actions with extra parameters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.List;

public class TabbedPage3 extends Page {
    @SerializedName("disclaimerAction")
    private ButtonAction disclaimerAction;
    @SerializedName("message")
    private String msg;
    @SerializedName("Links")
    private List<PageLinkInfo> links;
    /**
     * Package-private unlike the other fields, so classes in this package can read or replace it
     * directly without going through getTabs.
     */
    @SerializedName("tab")
    List<ButtonActionWithExtraParams> tabs;

    public List<PageLinkInfo> getLinks() {
        return links;
    }

    public ButtonAction getDisclaimerAction() {
        return disclaimerAction;
    }

    public String getMsg() {
        return msg;
    }

    public List<ButtonActionWithExtraParams> getTabs() {
        return tabs;
    }

}
