/*
 * Describes a page action parsed by Gson: a title with optional prefix and postfix text, a link
 * action, a browser URL, header colours, page and action type strings, and a map of extra string
 * parameters. Each getter returns its parsed field as it stands, which is null wherever the JSON
 * lacked the key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.Map;

public class PageAction2 {

    @SerializedName("title")
    private String title;
    @SerializedName("titlePrefix")
    private String titlePrefix;
    /**
     * The JSON key is titlePostFix with a capital F, and because Gson matches keys
     * case-sensitively, titlePostfix would leave this field null.
     */
    @SerializedName("titlePostFix")
    private String titlePostFix;
    @SerializedName("link")
    private ButtonActionWithExtraParams link;
    @SerializedName("browserUrl")
    private String browserUrl;
    /**
     * A nested object whose headerMsgTextColour and headerMsgBgColour keys are parsed into
     * HeaderColors.
     */
    @SerializedName("headerColor")
    private HeaderColors headerColor;
    @SerializedName("pageType")
    private String pageType;
    @SerializedName("actionType")
    private String actionType;
    @SerializedName("extraParameters")
    private Map<String, String> extraParameters;

    public HeaderColors getHeaderColor() {
        return headerColor;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlePrefix() {
        return titlePrefix;
    }

    public String getTitlePostFix() {
        return titlePostFix;
    }

    public ButtonActionWithExtraParams getLink() {
        return link;
    }

    public String getPageType() {
        return pageType;
    }

    public String getActionType() {
        return actionType;
    }
    public String getBrowserUrl() {
        return browserUrl;
    }
    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }
}
