package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One drop-down entry as the server sends it: an id and a title.
 */
public class DropDownItemData {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
