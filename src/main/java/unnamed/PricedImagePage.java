/*
 * Page model adding an image URL, a price and price text, a disclaimer, a right-panel button
 * action and a list of BodyItem rows to BasePage4, all bound by Gson from the annotated keys.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class PricedImagePage extends BasePage4 {

    @Expose
    @SerializedName(value = "imageURL")
    private String imageURL;

    @Expose
    @SerializedName(value ="rightPanelButtonLink")
    private ButtonActionWithExtraParams rightPanelButtonLink;

    @Expose
    @SerializedName(value = "priceText")
    private String priceText;

    /**
     * The price is a String kept as sent and is never parsed here; price and priceText bind to
     * separate keys.
     */
    @Expose
    @SerializedName(value = "price")
    private String price;

    @Expose
    @SerializedName(value ="disclaimer")
    private String disclaimer;

    public String getPrice() { return price; }

    @Expose
    @SerializedName(value = "rowItems")
    private List<BodyItem> rowItems;

    public String getImageURL() {
        return imageURL;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public List<BodyItem> getRowItems() {
        return rowItems;
    }

    public ButtonActionWithExtraParams getRightPanelButtonLink() {
        return rightPanelButtonLink;
    }
}
