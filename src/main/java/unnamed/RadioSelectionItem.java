package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a radio selection list: id, title, message and whether it is selected.
 */
public class RadioSelectionItem {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("value")
    private boolean value;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public boolean getValue() {
        return value;
    }
}
