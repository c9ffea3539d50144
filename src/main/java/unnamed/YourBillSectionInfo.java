package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The summary section of a bill page as the server sends it: a title, the amount and a message.
 */
public class YourBillSectionInfo {

    @SerializedName("title")
    private String title;

    @SerializedName("amount")
    private String amount;

    @SerializedName("message")
    private String message;

    public YourBillSectionInfo() {
    }

    public String getTitle() {
        return this.title;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getMessage() {
        return this.message;
    }
}
