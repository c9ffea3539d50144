/*
 * Plain Gson model for one row of text, holding a title, body text and message read from the JSON
 * keys of the same names. Absent keys leave nulls, and PricedImagePage lists these as its
 * rowItems.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BodyItem {
    @Expose
    @SerializedName(value = "title")
    private String title;

    @Expose
    @SerializedName(value = "bodyText")
    private String bodyText;

    @Expose
    @SerializedName(value = "message")
    private String message;

    public String getBodyText() {
        return bodyText;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
