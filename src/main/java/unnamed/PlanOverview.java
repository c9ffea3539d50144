package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

/**
 * Extends BottomPromoBase with a plan overview's data: name, text, image, PriceInfo price, tab
 * actions, a product list, ProductListSection sections and a bottom message. Gson binds each field
 * to a JSON key, and the getters return the parsed values with no checks.
 */
public class PlanOverview extends BottomPromoBase {

    public String getPlanName() {
        return planName;
    }

    public List<ButtonActionWithExtraParams> getTabs() {
        return tabs;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getPlanText() {
        return planText;
    }

    public List<ProductListSection> getSectionList() {
        return sectionList;
    }

    public List<PlanDetailsItemData> getProductList() {
        return productList;
    }

    public PriceInfo getPlanPrice() {
        return planPrice;
    }

    public String getBottomMessage() {
        return bottomMessage;
    }

    public boolean isBigImage() {
        return bigImage;
    }

    /**
     * Read from productList or messageList; if both appear, the later key in the JSON replaces the
     * earlier list.
     */
    @SerializedName(value = "productList", alternate = {"messageList"}) @Expose private List<PlanDetailsItemData> productList;
    @SerializedName("sectionList") @Expose private List<ProductListSection> sectionList;
    @SerializedName("imageURL") @Expose private String imageURL;
    @SerializedName("planName") @Expose private String planName;
    @SerializedName("planPrice") @Expose PriceInfo planPrice;
    /**
     * Accepts either tab or tabs as the key; the value must be an array of actions, even when only
     * a single tab is sent.
     */
    @SerializedName(value = "tab", alternate = {"tabs"}) @Expose private List<ButtonActionWithExtraParams> tabs;
    @SerializedName("planText") @Expose private String planText;
    @SerializedName("bottomMessage") @Expose private String bottomMessage;
    @SerializedName("bigImage") @Expose boolean bigImage;

}
