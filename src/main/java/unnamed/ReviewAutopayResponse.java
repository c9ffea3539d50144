/*
 * Review-autopay response: a message, a display amount and the list of review rows, filled by
 * Gson.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewAutopayResponse extends BaseModule {
    @SerializedName("message")
    private String message;
    /**
     * Each element is one review row with location and amounts; the list is null when the key is
     * absent.
     */
    @SerializedName("reviewAutopayList")
    private List<AutopayReviewItem> reviewAutopayList;
    @SerializedName("displayAmount")
    private String displayAmount;

    public String getMessage() {
        return message;
    }

    public String getDisplayAmount() {
        return displayAmount;
    }

    public List<AutopayReviewItem> getReviewAutopayList() {
        return reviewAutopayList;
    }
}
