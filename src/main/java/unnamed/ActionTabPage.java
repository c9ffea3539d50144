/*
 * Page model that adds to the BasePage7 fields a list of action entries, read by Gson from the
 * JSON key "tab".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;

import java.util.List;

/**
 * Models page data
 */
public class ActionTabPage  extends BasePage7 {

    @SerializedName("tab")
    private List<ActionMap> tab;

    public List<ActionMap> getTab() {
        return tab;
    }
}
