package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the PIN page's "rowItems": a title and a message, each null when its key is absent.
 */
public class RowItemInfo {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("message")
    private String message;

    public String getTitle() {
        return this.title;
    }

    public String getMessage() {
        return this.message;
    }
}
