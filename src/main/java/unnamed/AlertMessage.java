package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;
import java.util.Map;

/**
 * One entry of the alert messages module map. The "alertsMessages" entry lists, under links, the
 * keys of the other entries, each of which is one message with its id, texts, status and buttons
 * ("actionLink", "UpdateNotificationStatusLink").
 */
public class AlertMessage {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("caption")
    private String caption;

    @Expose
    @SerializedName("group")
    private String group;

    @Expose
    @SerializedName("links")
    private List<String> links;

    @Expose
    @SerializedName(value = "ButtonMap", alternate = {"buttonMap"})
    private Map<String, ButtonActionWithExtraParams> buttonMap;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getCaption() {
        return caption;
    }

    public String getGroup() {
        return group;
    }

    public List<String> getLinks() {
        return links;
    }

    public Map<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }
}
