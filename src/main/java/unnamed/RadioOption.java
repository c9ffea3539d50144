/*
 * One radio choice as sent under PlanLengthList, where radioId fills id, radioBtn fills selected,
 * and message and title fill their namesakes. selected is false when radioBtn is missing.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RadioOption {
    @SerializedName("radioId")
    @Expose
    String id;
    @SerializedName("message")
    @Expose
    String message;
    @SerializedName("radioBtn")
    @Expose
    boolean selected;
    @SerializedName("title")
    @Expose
    String title;

    public String getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
