package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the order confirmation details: a label and its value text.
 */
public class ConfirmationDetail {

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
