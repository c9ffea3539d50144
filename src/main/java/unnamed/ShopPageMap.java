/*
 * Holds the help intercept entry.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ShopPageMap {

    /**
     * Either key fills the field, and with both present the later one in the JSON wins.
     */
    @SerializedName(value = "helpInterceptShop", alternate = "helpInterceptShopRtl")
    private HelpInterceptShop helpInterceptShop;

    public HelpInterceptShop getHelpInterceptShop() {
        return helpInterceptShop;
    }
}
