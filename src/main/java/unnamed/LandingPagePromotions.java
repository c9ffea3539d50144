/*
 * Landing page content read by Gson: a title plus two separate PromotionItem lists, one from
 * ShopLandingPages and one from Promotions.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LandingPagePromotions {

    @SerializedName("title")
    private String title;

    /**
     * Both lists share the PromotionItem type but are filled independently, and either may be
     * null.
     */
    @SerializedName("ShopLandingPages")
    private List<PromotionItem> shopLandingPages;

    @SerializedName("Promotions")
    private List<PromotionItem> promotions;

    public List<PromotionItem> getPromotions() {
        return promotions;
    }

    public List<PromotionItem> getShopLandingPages() {
        return shopLandingPages;
    }

    public String getTitle() {
        return title;
    }
}
