/*
 * Groups a message with its title, screen heading, description, a link action for the description
 * and a map of named button actions, all filled by Gson from JSON. Getters return the fields as
 * parsed.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;

public class MessageSection {



    /**
     * The key starts with a capital letter and must match exactly. The field is a concrete
     * HashMap, so Gson builds a HashMap and key order is not kept.
     */
    @SerializedName("ButtonMap")
    private HashMap<String, ButtonActionWithExtraParams> buttonMap;

    @SerializedName("message")
    private String message;

    @SerializedName("title")
    private String title;

    @SerializedName("screenHeading")
    private String screenHeading;

    /**
     * A primitive boolean that defaults to false when the key is absent.
     */
    @SerializedName("showTopSeparator")
    private boolean showTopSeparator;

    @SerializedName("description")
    private String description;

    @SerializedName("descriptionLink")
    private ButtonActionWithExtraParams descriptionLink;

    public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public boolean isShowTopSeparator() {
        return showTopSeparator;
    }

    public String getDescription() {
        return description;
    }

    public ButtonActionWithExtraParams getDescriptionLink() {
        return descriptionLink;
    }
}
