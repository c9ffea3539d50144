/*
 * Holds a title and a button action that Gson fills from the keys title and button. Either one
 * stays null when its key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class ActionButtonInfo {

    @SerializedName("title")
    private String title;


    @SerializedName("button")
    private ButtonActionWithExtraParams button;


    public String getTitle() {
        return title;
    }
    public ButtonActionWithExtraParams getButton() {
        return button;
    }

}
