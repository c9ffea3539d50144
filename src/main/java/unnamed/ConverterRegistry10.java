/*
 * Holds a fixed table from page-type key strings to the converter classes that handle them, and
 * hands that table to the loader through getConverters. The static initializer fills the table
 * once, and the JVM completes it before any code can read CONVERTERS, so later lookups see every
 * entry. getConverters returns this same map on every call, not a copy, so any caller that changes
 * it changes it for all.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.assemblers.ConverterLoader;
import com.cybemex.mobilefirst.inStore.assemblers.GetFenceRtlConverter;
import com.cybemex.mobilefirst.inStore.assemblers.LaunchAppRetailConverter;
import com.cybemex.mobilefirst.inStore.assemblers.OnEntryRtlConverter;
import com.cybemex.mobilefirst.inStore.assemblers.RetailARLandingConverter;
import com.cybemex.mobilefirst.inStore.assemblers.RetailARWinConverter;
import com.cybemex.mobilefirst.inStore.assemblers.RetailPromoLandingConverter;
import com.cybemex.mobilefirst.inStore.assemblers.RetailPromoLandingFilterConverter;
import com.cybemex.mobilefirst.inStore.assemblers.RetailRefreshConverter;
import com.cybemex.mobilefirst.inStore.assemblers.common.GeoFenceRepotConverter;
import com.cybemex.mobilefirst.inStore.assemblers.template.PermissionModalTemplateConverter;

import java.util.HashMap;
import java.util.Map;

public class ConverterRegistry10
  implements ConverterLoader
{
  /**
   * Public, static and mutable, so any code can add or replace entries. A lookup hits only when
   * the key matches exactly, case included.
   */
  public static final Map<String, Class<? extends Converter>> CONVERTERS = new HashMap<>();

  static
  {
    // Each key appears once in this block, so no later put overwrites an earlier one; HashMap.put
    // would replace the class silently if a duplicate key were added.
    CONVERTERS.put("vzwQRPassRtl", ExpressStoreConverter.class);
    CONVERTERS.put("expressStoreInfoRtl", TitleImageBackgroundConverter.class);
    CONVERTERS.put("accessoryProductDetails", AccessoryProductDetailsConverter.class);

    CONVERTERS.put("storeLocator", LocateStoreConverter.class);
    CONVERTERS.put("storeLocatorFilters", FilterConverter.class);
    CONVERTERS.put("locationSuggestionsRtl", StoreSearchSuggestionsConverter.class);
    CONVERTERS.put("storeLocatorDetails", LocateStoreConverter2.class);
    // Both error-page keys resolve to NoStoreErrorConverter, so the two pages go through the same
    // conversion.
    CONVERTERS.put("noStoreErrorPage", NoStoreErrorConverter.class);
    CONVERTERS.put("noFilterErrorPage", NoStoreErrorConverter.class);

    CONVERTERS.put("tradeInCreditRtl", BarcodeConverter.class);
    CONVERTERS.put("tradeInDeviceAvailability", DeviceAvailabilityConverter.class);

    // LandingPageConverter serves two keys. ReasonForVisitConverter is reused below for
    // backupToCloud, SelectWorkshop, selectFeedbackSource and zeroCreditTradeInRtl.
    CONVERTERS.put("visitUsLanding", LandingPageConverter.class);
    CONVERTERS.put("visitUsRtl", LandingPageConverter.class);
    CONVERTERS.put("reasonForVisit", ReasonForVisitConverter.class);
    CONVERTERS.put("getAvailableSchedules", DateAndTimeConverter.class);
    CONVERTERS.put("reviewEventDetails", RetailReviewApptConverter.class);
    CONVERTERS.put("eventConfirmation", ApptConfirmationConverter.class);
    CONVERTERS.put("feedbackStoreConfirmation", ApptConfirmationConverter.class);
    CONVERTERS.put("viewScheduledWorkshops", WorkShopViewModelConverter.class);
    CONVERTERS.put("viewPastWorkshopDetail", RetailReviewApptConverter.class);
    CONVERTERS.put("viewScheduledAppointments", AppointmentsConverter.class);

    CONVERTERS.put("viewMyWorkshops", WorkShopsModelConverter.class);
    CONVERTERS.put("viewEmptyScheduledAppts", NoAppointmentsConverter.class);
    CONVERTERS.put("findWorkshop", FindWorkshopConverter.class);
    CONVERTERS.put("backupToCloud", ReasonForVisitConverter.class);
    // This key starts with a capital letter, unlike its neighbours; lookups are case-sensitive, so
    // the incoming page type must match it exactly.
    CONVERTERS.put("SelectWorkshop", ReasonForVisitConverter.class);

    CONVERTERS.put("chooseAWorkshop", FindWorkshopConverter.class);
    CONVERTERS.put("workshopDetails", RetailWorkshopDetailConverter.class);
    CONVERTERS.put("cancelApptConfirmation", ApptCancelConfirmConverter.class);
    CONVERTERS.put("cancelWorkshopConfirmation", ApptCancelConfirmConverter.class);
    // Three keys, including the feedback submission, share ApptCancelConfirmConverter.
    CONVERTERS.put("submitFeedbackRtl", ApptCancelConfirmConverter.class);

    // RetailScanDetailsConverter serves both accessory keys here and the two colour keys in the
    // explore block below.
    CONVERTERS.put("accessoryScanPage", RetailScanDetailsConverter.class);
    CONVERTERS.put("accessoryColorDetails", RetailScanDetailsConverter.class);
    CONVERTERS.put("scanLibraryRtl", RetailScanProductBarcodeConverter.class);
    // Five keys share RetailMessageInfoConverter, so a change to that class affects all of them.
    CONVERTERS.put("messageInfoPage", RetailMessageInfoConverter.class);
    CONVERTERS.put("messageInfoPageOCRtl", RetailMessageInfoConverter.class);
    CONVERTERS.put("receiptConfirmation", RetailMessageInfoConverter.class);
    CONVERTERS.put("receiptConfirmationError", RetailMessageInfoConverter.class);
    CONVERTERS.put("interstitialRtl", RetailMessageInfoConverter.class);

    CONVERTERS.put("selectFeedbackSource", ReasonForVisitConverter.class);
    CONVERTERS.put("retailfeedback", RetailFeedbackConverter.class);

    CONVERTERS.put("zeroCreditTradeInRtl", ReasonForVisitConverter.class);
    CONVERTERS.put("repIdRtl", RepIdResponseConverter.class);
    CONVERTERS.put("repIdSearchSuggestionsRtl", RepIdSearchSuggestionsConverter.class);

    // ExploreZoneConverter serves both the explore-zone key and the aom landing key.
    CONVERTERS.put("exploreZoneRtl", ExploreZoneConverter.class);
    CONVERTERS.put("aomLandingPageRtl", ExploreZoneConverter.class);
    CONVERTERS.put("aomMoreClrsRtl", RetailScanDetailsConverter.class);
    CONVERTERS.put("exploreZoneMoreClrsRtl", RetailScanDetailsConverter.class);
    CONVERTERS.put("refreshFeedCard", RetailRefreshConverter.class);

    CONVERTERS.put("onEntryRtl", OnEntryRtlConverter.class);
    CONVERTERS.put("getFence", GetFenceRtlConverter.class);
    // getFence and chkgf both resolve to GetFenceRtlConverter.
    CONVERTERS.put("chkgf", GetFenceRtlConverter.class);
    CONVERTERS.put("getOathRtl", RetailOathConverter.class);
    CONVERTERS.put("gfReport", GeoFenceRepotConverter.class);
    CONVERTERS.put("feedCheckEligibleLinesRtl", EligibleDeviceConverter.class);
    CONVERTERS.put("tradeInPromptShopRtl", TradeInConverter.class);
    CONVERTERS.put("tradeInAppraisalShopRtl", TradeInAppraisalConverter.class);
    // Retail is a nested class of ShopLandingConverter and ShopGridWallConverter. It is registered
    // by class literal like any top-level converter.
    CONVERTERS.put("shopLandingRtl", ShopLandingConverter.Retail.class);
    CONVERTERS.put("feedGridwallRtl", ShopGridWallConverter.Retail.class);
    CONVERTERS.put("feedShopLandingGridwallRtl", ShopGridWallConverter.Retail.class);
    CONVERTERS.put("tradeInCreditShopRtl", TradeInCreditConverter.class);
    CONVERTERS.put("productReviewsShopRtl", ProductDetailsReviewConverter.class);
    CONVERTERS.put("productColorDetailsRtl", ChooseColorConverter.class);
    CONVERTERS.put("productPricingDetailsRtl", PriceResponseConverter.class);
    CONVERTERS.put("productSizeDetailsRtl", SizeResponseConverter.class);
    // productDetailsRtl reuses the converter registered for accessoryProductDetails above.
    CONVERTERS.put("productDetailsRtl", AccessoryProductDetailsConverter.class);
    CONVERTERS.put("cartDefillRtl", CartConverter.class);

    // These converters come from imported packages, while most above resolve within this package.
    CONVERTERS.put("launchAppRetail", LaunchAppRetailConverter.class);
    CONVERTERS.put("rtlarLanding", RetailARLandingConverter.class);
    CONVERTERS.put("rtlPromoDetails", RetailARWinConverter.class);
    CONVERTERS.put("instoreDealsRtl", RetailPromoLandingConverter.class);
    CONVERTERS.put("filterDealsRtl", RetailPromoLandingFilterConverter.class);
    CONVERTERS.put("topImageTitleModalTemplate", PermissionModalTemplateConverter.class);
  }

  @Override
  public Map<String, Class<? extends Converter>> getConverters()
  {
    return CONVERTERS;
  }
}
