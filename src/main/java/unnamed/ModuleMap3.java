/*
 * Gson model of the module map in a page response: each JSON key names one module and is bound to
 * a typed feed or page field, and each field has a getter. Several keys share the CarouselFeed
 * type, so the getter called, not the type, tells which carousel a caller gets. Any module missing
 * from the JSON leaves its field null, so each getter's result needs a null check.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModuleMap3 {


    @Expose
    @SerializedName("PlanFeed")
    private PlanFeed planFeed;

    @Expose
    @SerializedName("AccountBalanceFeed")
    private AccountBalanceFeed accountBalanceFeed;

    @Expose
    @SerializedName("Greeting")
    private GreetingFeed greeting;

    @Expose
    @SerializedName("NavigationMenu")
    private NavigationMenuFeed navigationMenu;

    /**
     * These eight keys all map to CarouselFeed, which adds only a feedOrder list to the shared
     * feed fields.
     */
    @Expose
    @SerializedName("CF_MiniguidesFeed")
    private CarouselFeed miniguidesFeed;

    @Expose
    @SerializedName("FC_PrepayDeviceCarouselFeed")
    private CarouselFeed prepayDeviceCarouselFeed;

    @Expose
    @SerializedName("MDGPrepayDeviceCarouselFeed")
    private CarouselFeed mdgPrepayDeviceCarouselFeed;

    @Expose
    @SerializedName("CF_MiniguidesFeed_SL")
    private CarouselFeed miniguidesFeedSl;

    /**
     * The JSON key is spelled CarousalFeedCard while the field name differs, so a rename must
     * leave the key as it is.
     */
    @Expose
    @SerializedName("CarousalFeedCard")
    private CarouselFeed carouselFeedCard;

    @Expose
    @SerializedName("CF_Iphone7Promo")
    private CarouselFeed iphone7PromoFeed;

    @Expose
    @SerializedName("Android_Promofeed")
    private CarouselFeed androidPromoFeed;

    @Expose
    @SerializedName("PromoFeedCarousel")
    private CarouselFeed promoFeedCarousel;

    /**
     * SupportWarning is read as a whole PrepayPage, and pricingHeader, unlike the other keys,
     * starts with a lowercase letter.
     */
    @Expose
    @SerializedName("SupportWarning")
    private PrepayPage supportWarning;

    @Expose
    @SerializedName("pricingHeader")
    private PrepayFeedLoyaltyHeader pricingHeader;

    public PrepayFeedLoyaltyHeader getPricingHeader() {
        return pricingHeader;
    }

    public PrepayPage getSupportWarning() {
        return supportWarning;
    }


    public PlanFeed getPlanFeed() {
        return planFeed;
    }

    public AccountBalanceFeed getAccountBalanceFeed() {
        return accountBalanceFeed;
    }

    public GreetingFeed getGreeting() {
        return greeting;
    }

    public NavigationMenuFeed getNavigationMenu() {
        return navigationMenu;
    }

    public CarouselFeed getMiniguidesFeed() {
        return miniguidesFeed;
    }

    public CarouselFeed getPrepayDeviceCarouselFeed() {
        return prepayDeviceCarouselFeed;
    }

    public CarouselFeed getMdgPrepayDeviceCarouselFeed() {
        return mdgPrepayDeviceCarouselFeed;
    }

    public CarouselFeed getMiniguidesFeedSl() {
        return miniguidesFeedSl;
    }

    public CarouselFeed getCarouselFeedCard() {
        return carouselFeedCard;
    }

    public CarouselFeed getIphone7PromoFeed() {
        return iphone7PromoFeed;
    }

    public CarouselFeed getAndroidPromoFeed() {
        return androidPromoFeed;
    }

    public CarouselFeed getPromoFeedCarousel() {
        return promoFeedCarousel;
    }
}
