/*
 * Extends BasePage3 with a list of ActionMap tabs, read from the singular "tab" key, and a display
 * text.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap;

import java.util.List;

public class TabPage extends BasePage3 {
    @SerializedName("tab")
    private List<ActionMap> tabs;

    @SerializedName("displayText")
    private String displayText;


    public List<ActionMap> getTabs() {
        return tabs;
    }

    public String getDisplayText() {
        return displayText;
    }

    /**
     * Alias that returns the inherited getMsg() value unchanged.
     */
    public String getMessage(){
        return getMsg();
    }
}
