/*
 * Groups shop modules: two MiniGuideSlide entries under HelpInterceptShop1 and HelpInterceptShop2,
 * and the landing page promotions. ShopResponse reads this type from its PageMap key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ShopModuleMap2 {

    @SerializedName("HelpInterceptShop1")
    private MiniGuideSlide helpInterceptShop1;

    @SerializedName("HelpInterceptShop2")
    private MiniGuideSlide helpInterceptShop2;

    @SerializedName("landingPage")
    private LandingPagePromotions landingPage;

    public LandingPagePromotions getLandingPage() {
        return landingPage;
    }

    public MiniGuideSlide getHelpInterceptShop2() {
        return helpInterceptShop2;
    }

    public MiniGuideSlide getHelpInterceptShop1() {
        return helpInterceptShop1;
    }

}
