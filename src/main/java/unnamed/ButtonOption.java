/*
 * Carries the styling and texts for one selectable option, plus its named button actions, as Gson
 * reads them from JSON. Every field carries @Expose, so all of them are still read when Gson is
 * set to skip unexposed fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;

public class ButtonOption {
    /**
     * Colors are kept as raw strings, and nothing in this class parses them or checks their
     * format.
     */
    @SerializedName("buttonColor")
    @Expose
    private String buttonColor;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("buttonTextColor")
    @Expose
    private String buttonTextColor;

    @SerializedName("descriptionColor")
    @Expose
    private String descriptionColor;

    @SerializedName("buttonColorDisabled")
    @Expose
    private String buttonColorDisabled;

    @SerializedName("buttonTextColorDisabled")
    @Expose
    private String buttonTextColorDisabled;

    /**
     * Declared as HashMap rather than Map, so Gson builds a HashMap here, and the key order from
     * the JSON is not kept.
     */
    @SerializedName("ButtonMap")
    @Expose
    private HashMap<String, ButtonActionWithExtraParams> buttonMap;

    public ButtonOption() {
            /**
            * No args constructor for use in serialization
            *
            */
    }

    public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }

    public String getButtonTextColorDisabled() {
        return buttonTextColorDisabled;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public String getButtonColorDisabled() {
        return buttonColorDisabled;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionColor() {
        return descriptionColor;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }
}
