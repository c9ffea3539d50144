/*
 * Carries a titled amount and its button action, filled by Gson from the title, amount and link
 * keys; with no setters, each getter returns what deserialization left, null for an absent key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class AmountLink {

    @SerializedName("title")
    private String title;

    @SerializedName("amount")
    private String amount;

    @SerializedName("link")
    private ButtonActionWithExtraParams link;

    public AmountLink() {
    }

    public String getTitle() {
        return this.title;
    }

    public String getAmount() {
        return this.amount;
    }

    public ButtonActionWithExtraParams getLink() {
        return this.link;
    }
}
