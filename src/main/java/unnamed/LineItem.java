/*
 * Gson holder for one payment line item in the review-order module map. The converter copies its
 * buttons, title, description and cash-only flag into a LineItemsModel; amount is not copied
 * there.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.Map;

public class LineItem {

    @SerializedName(value = "ButtonMap")
    private Map<String, ButtonActionWithExtraParams> buttonMap;
    @SerializedName(value = "description")
    private String description;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "amount")
    private String amount;
    /**
     * An absent key leaves this false, and a true value marks the converted item as selected.
     */
    @SerializedName(value = "isCashOnly")
    private boolean isCashOnly;

    public Map<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public boolean isCashOnly() {
        return isCashOnly;
    }
}
