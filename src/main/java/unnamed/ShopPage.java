/*
 * Page-level settings for the shop screen as read by Gson: presentation style, heading, page type,
 * promotions alignment, bottom text and a list of search help strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ShopPage {

    @SerializedName("presentationStyle")
    private String presentationStyle;

    @SerializedName("screenHeading")
    private String screenHeading;

    /**
     * Filled from searchHelpTexts. It is declared as ArrayList, which Gson creates directly, and
     * it is left null when the key is missing.
     */
    @SerializedName("searchHelpTexts")
    private ArrayList<String> searchCycleTexts;

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("promotionsAlignment")
    private String promotionsAlignment;

    @SerializedName("bottomText")
    private String bottomText;

    public String getPageType() {
        return pageType;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public ArrayList<String> getSearchCycleTexts() {
        return searchCycleTexts;
    }

    public String getPromotionsAlignment() {
        return promotionsAlignment;
    }

    public String getBottomText() {
        return bottomText;
    }
}
