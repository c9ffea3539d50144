/*
 * A ButtonActionWithExtraParams that also carries a nested ScreenMap read from "screenMap".
 * ScreenMap is itself an action type, so one action can hold another.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class ScreenButtonAction extends ButtonActionWithExtraParams {
    @SerializedName("screenMap")
    private ScreenMap screenMap;

    public ScreenMap getScreenMap() {
        return this.screenMap;
    }
}
