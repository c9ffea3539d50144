/*
 * Wraps one button-action map that Gson fills from either the ButtonMap or the buttonMap key; the
 * getter returns that map, null when both are absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;

public class ButtonMapHolder {

    @SerializedName(value = "ButtonMap", alternate = {"buttonMap"})
    private HashMap<String, ButtonActionWithExtraParams> buttonMap;

    public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }
}
