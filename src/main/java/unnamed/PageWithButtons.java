/*
 * Extends PurchasePage with a ButtonMap3 of actions read from the ButtonMap key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageWithButtons extends PurchasePage {
    @SerializedName("ButtonMap")
    private ButtonMap3 buttonMap;

    public ButtonMap3 getButtonMap() {
        return buttonMap;
    }
}
