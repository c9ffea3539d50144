/*
 * Gson-bound item that pairs a front text and a back text with an optional button action, each
 * filled only from its own JSON key and null when that key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class DynamicDetail {

    @SerializedName("frontText")
    private String frontText;

    @SerializedName("backText")
    private String backText;

    @SerializedName("action")
    private ButtonAction action;

    public String getFrontText() {
        return frontText;
    }

    public ButtonAction getAction() {
        return action;
    }

    public String getBackText() {
        return backText;
    }

}
