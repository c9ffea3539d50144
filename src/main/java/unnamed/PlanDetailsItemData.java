/*
 * Gson model of one product row: title, message and description texts, plus a map from button key
 * to its action, read from the capitalised "ButtonMap" key. @Expose keeps each field visible to
 * Gson instances that serialise only exposed fields, and missing keys leave fields null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;

/**
 * One product row of a plan overview: its texts and the buttons it links to.
 */
public class PlanDetailsItemData {

    @SerializedName("title") @Expose private String title;
    @SerializedName("message") @Expose private String message;
    @SerializedName("description") @Expose private String description;
    @SerializedName("ButtonMap") @Expose private HashMap<String, ButtonActionWithExtraParams> buttonMap;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getDescription() {
        return description;
    }

    public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }
}
