/*
 * Carries one page link as a JSON payload sends it: target page type, presentation style, action
 * type, title, amount and app context, with free-form extra parameters and purchase-block details.
 * Gson fills the fields by their @SerializedName keys, and nothing is checked or converted, so
 * each getter returns exactly what the JSON held, or null for an absent key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PageLinkInfo {
    @SerializedName("pageType")
    private String pageType;

    @SerializedName("presentationStyle")
    private String presentationStyle;

    @SerializedName("actionType")
    private String actionType;

    @SerializedName("title")
    private String title;

    /**
     * Kept as the raw string; no numeric parsing happens here.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("appContext")
    private String appContext;

    @SerializedName("extraParameters")
    private Map<String, String> extraParameters;

    @SerializedName("purchaseBlockMsg")
    private String purchaseBlockMsg;

    /**
     * Primitive, so a missing key leaves 0.0 and callers cannot tell absent from zero.
     */
    @SerializedName("purchaseProgress")
    private double purchaseProgress;

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public String getPageType() {
        return pageType;
    }

    public String getActionType() {
        return actionType;
    }

    public String getAppContext() {
        return appContext;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getPurchaseBlockMsg() {
        return purchaseBlockMsg;
    }

    public double getPurchaseProgress() {
        return purchaseProgress;
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

}
