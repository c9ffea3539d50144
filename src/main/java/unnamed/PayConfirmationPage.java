/*
 * Holds a payment confirmation page read by Gson: the page type, the title, the payConfirmMsg text
 * kept in message, and its Links as ButtonAction items.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.List;

public class PayConfirmationPage {

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("payConfirmMsg")
    private String message;

    @SerializedName("title")
    private String title;

    @SerializedName("Links")
    private List<ButtonAction> actions;

    /**
     * @return pageType
     */
    public String getPageType() {
        return pageType;
    }

    /**
     * @return message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return actions
     */
    public List<ButtonAction> getActions() {
        return actions;
    }
}
