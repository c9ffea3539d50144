/*
 * Page subclass for a loyalty program terms screen: the terms text from "tncMsg" and a ButtonMap
 * read as a map from button name to ButtonAction.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.Map;

public class LoyaltyProgramTnCPage extends Page {
    /**
     * Keys are whatever names the JSON object under "ButtonMap" uses, so lookups depend on the
     * server's exact key spelling.
     */
    @SerializedName("ButtonMap")
    private Map<String, ButtonAction> buttonMap;

    @SerializedName("tncMsg")
    private String tncMsg;

    public String getTncMsg() {
        return tncMsg;
    }

    public Map<String, ButtonAction> getButtonMap() {
        return buttonMap;
    }
}
