/*
 * Mirrors PayConfirmationPage field for field, except that Links are read as
 * ButtonActionWithExtraParams. The JSON for each action can therefore carry its extra parameters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

/**
 * The class has no equals or hashCode, so two pages compare by identity, not by content.
 */
public class PayConfirmationPageWithParams {

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("payConfirmMsg")
    private String message;

    @SerializedName("title")
    private String title;

    @SerializedName("Links")
    private List<ButtonActionWithExtraParams> actions;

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
    public List<ButtonActionWithExtraParams> getActions() {
        return actions;
    }
}
