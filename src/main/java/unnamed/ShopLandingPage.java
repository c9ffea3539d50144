package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Page of the prepay shop landing response: the page fields of BasePage3 and a subtitle.
 */
public class ShopLandingPage extends BasePage3 {

    @SerializedName("subtitle")
    private String subtitle;

    public String getSubtitle() {
        return subtitle;
    }
}
