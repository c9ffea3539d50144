/*
 * Describes one selectable radio entry parsed by Gson, with an id, a title, a secondary message,
 * and selected, editable and eligible flags. Each of these booleans defaults to false when its key
 * is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RadioItem {

    /**
     * Accepts either id or radioId on input, so it can also be read from the key that RadioOption
     * uses.
     */
    @SerializedName(value = "id", alternate = {"radioId"})
    @Expose
    String id;
    @SerializedName(value = "title", alternate = {"message"})
    @Expose
    String title;
    @SerializedName(value = "message2")
    @Expose
    String message;
    @SerializedName("selected")
    @Expose
    boolean selected;
    @SerializedName("editable")
    @Expose
    boolean editable;
    @SerializedName("eligable")
    @Expose
    boolean eligible;

    public boolean isEditable() {
        return editable;
    }

    public boolean isEligible() {
        return eligible;
    }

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
