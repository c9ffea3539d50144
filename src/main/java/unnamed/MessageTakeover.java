/*
 * Carries a takeover message with title, text, image URL, one primary button action and two
 * impression-tracking maps, filled by Gson from JSON. Getters return the fields as parsed.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.Map;

public class MessageTakeover {

    /**
     * A public no-argument constructor that sets nothing; Gson can call it, and every field stays
     * null until deserialization fills it.
     */
    public MessageTakeover() {

    }

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("imageURL")
    private String imageURL;

    @SerializedName("primaryButton")
    private ButtonActionWithExtraParams primaryButton;

    /**
     * Values are typed Object, so nested JSON objects and numbers arrive in Gson's default forms;
     * the map is null when the key is missing.
     */
    @SerializedName("impressionTrackActionMap")
    private Map<String, Object> impressionTrackActionMap;

    @SerializedName("impressionTrackStateMap")
    private Map<String, Object> impressionTrackStateMap;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getImageURL() {
        return imageURL;
    }

    public ButtonActionWithExtraParams getPrimaryButton() {
        return primaryButton;
    }

    public Map<String, Object> getImpressionTrackActionMap() {
        return impressionTrackActionMap;
    }

    public Map<String, Object> getImpressionTrackStateMap() {
        return impressionTrackStateMap;
    }
}
