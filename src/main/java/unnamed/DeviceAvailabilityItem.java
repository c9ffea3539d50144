/*
 * Gson model for one entry in a device availability list: its title, id, selection flag,
 * description and a map of named actions.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;

import java.util.Map;

public class DeviceAvailabilityItem {
    @SerializedName("title")
    private String title;

    /**
     * This is a boxed Boolean, so a missing key yields null, and unboxing getSelected() straight
     * into a boolean then throws NullPointerException.
     */
    @SerializedName("isSelected")
    private Boolean isSelected;

    @SerializedName("id")
    private String id;

    /**
     * Filled from the JSON key message, not description.
     */
    @SerializedName("message")
    private String description;

    @SerializedName("ButtonMap")
    private Map<String, ActionMap> buttonMap;

    public String getTitle() {
        return title;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public Map<String, ActionMap> getButtonMap() {
        return buttonMap;
    }
}
