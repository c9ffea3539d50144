package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One line of the pay-as-you-go or travel plan list: title, message and label.
 */
public class PayGoLineResponse {

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("label")
    private String label;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getLabel() {
        return label;
    }
}
