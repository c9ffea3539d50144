/*
 * Builds a typed page response from a server JSON string by choosing a converter class by page
 * type or template name. buildPageResponse first parses the raw JSON into a base response and,
 * separately, makes a converter copy of the JSON with the multivariate feedback entry and the
 * top-level PostAction removed. The converter copy goes either to convertWithConverter, which
 * looks the key up in a registry map and instantiates the mapped class by reflection, or to a
 * TabTemplateConverter for atomic tab pages. Fields read from the base response (parent page,
 * navigation, FAB flags, post action and others) are then copied onto the converted result. The
 * static pageConverters table is what getConverters exposes to the ConverterLoader contract, and
 * buildPageResponse also updates SessionStore2's paused flag and BaseActivity.hideFabPageTypes.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.exceptions.ResourceConsumingException;
import com.cybemex.mobilefirst.commons.exceptions.SessionTimeOut;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.cybemex.hss.mvm.feedback.ErrorReporter;
import com.cybemex.hss.myverizon.atomic.assemblers.exception.RequiredFieldMissingException;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.PopupTemplateConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.net.assemblers.ConverterLoader;
import com.cybemex.mobilefirst.inStore.assemblers.InStoreTradeinConverter;
import com.cybemex.mobilefirst.inStore.assemblers.InstoreARViewConverter;
import com.cybemex.mobilefirst.inStore.assemblers.RetailLicensePopupAlertConverter;
import com.cybemex.mobilefirst.inStore.assemblers.SelfieInStoreConverter;
import com.cybemex.mobilefirst.inStore.assemblers.TradeinHopelineConverter;
import com.cybemex.mobilefirst.inStore.assemblers.atomic.AtomicMoleculeRetailListConverter;
import com.cybemex.mobilefirst.ubiquitous.models.LaunchAppModel;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

public final class PageConverterLoader implements ConverterLoader {
    private static int counter;
    /**
     * Log tag passed to the log handler when a mapped converter class cannot be instantiated or
     * accessed in convertWithConverter.
     */
    private static final String TAG = "iuz";
    /**
     * Lookup table from a page type or template name to the Converter class that turns that page's
     * JSON into a response. Keys are case-sensitive. Several keys share one class, and putting a
     * key again replaces its value, so the last put for a key wins. The map is filled once in the
     * static block and is returned as-is by getConverters, so any caller holding it sees the same
     * instance.
     */
    private static final Map<String, Class<? extends Converter>> pageConverters;

    static {
        // A plain HashMap. Iteration order over these entries is therefore unspecified, and only
        // key lookup should be relied on.
        pageConverters = new HashMap();
        // Sign-in style pages: three page types resolve to the same converter, so they are parsed
        // into the same response type.
        pageConverters.put("securePinSignIn", SecurePinSigninConverter.class);
        pageConverters.put("fivegHomeSignIn", SecurePinSigninConverter.class);
        pageConverters.put("loginUserTemplate", SecurePinSigninConverter.class);
        pageConverters.put("validateVerificationCode", SigningInfoConverter.class);
        pageConverters.put("imsgExtnSSOSignIn", SigningInfoConverter.class);
        pageConverters.put("imsgExtnUserSignIn", SigningInfoConverter.class);
        pageConverters.put("familyBaseMyData", MyDataConverter.class);
        pageConverters.put("foreseeEnroll", ForeSeeEnrollConverter.class);
        pageConverters.put("foreseeEnrollConfirmation", PopDataEnableServiceConverter.class);
        pageConverters.put("familyBaseUsage", UsageDetailsConverter.class);
        pageConverters.put("manageDevices", DevicePaymentPlanConverter.class);
        pageConverters.put("vzUpUpgradeEligibility", DevicePaymentPlanConverter.class);
        pageConverters.put("learnRewardProgramManager", MiniGuideConverter.class);
        pageConverters.put("learnRewardProgramMember", MiniGuideConverter.class);
        pageConverters.put("pdpViewMore", PdpViewMoreConverter.class);
        pageConverters.put("tradeInEstimateRtl", TradeinHopelineConverter.class);
        pageConverters.put("hopeLineConfirm", ApptCancelConfirmConverter.class);
        pageConverters.put("simCardDelivery", SimDeliveryMethodConverter.class);
        pageConverters.put("vzwSelects", VZSelectLandingConverter.class);
        pageConverters.put("participationAgreement", VZSelectParticipationConverter.class);
        pageConverters.put("vzwSelectsBlock", VZSelectBlockConverter.class);
        pageConverters.put("vzwSelectsError", SetupErrorConverter.class);
        pageConverters.put("vzwSelectsDeviceList", MarketSettingsConverter.class);
        pageConverters.put("noReceiptDrawer", ReceiptListConverter.class);
        pageConverters.put("purchaseLanding", PurchasesLandingConverter.class);
        pageConverters.put("docReceiptLanding", DocsReceiptLandingConverter.class);
        pageConverters.put("receiptList", ReceiptListConverter.class);
        pageConverters.put("viewPDFReceipt", PdfDetailsConverter2.class);
        pageConverters.put("familyBaseConflict", SetupConfirmationConverter.class);
        pageConverters.put("achBankError", AchErrorPageConverter.class);
        pageConverters.put("reactivateOrAddNewLine", ActivateDeviceAddLineResponseConverter.class);
        pageConverters.put("reactivateDevice", ReactivateDeviceListConverter.class);
        pageConverters.put("generateVerificationCode", VerificationCodeConverter.class);
        pageConverters.put("requestForVerificationCode", SetupErrorConverter.class);
        pageConverters.put("smartPinSendFailedIn24Hours", SetupErrorConverter.class);
        pageConverters.put("smartPinLockedError", SetupErrorConverter.class);
        pageConverters.put("accessoryProductDetailsRtl", AccessoryProductDetailsConverter.class);
        pageConverters.put("productReviewsRtl", ProductDetailsReviewConverter.class);
        // The nested Retail variant of the review-cart converter is used for the retail order
        // review page rather than the outer class.
        pageConverters.put("reviewOrderRtl", ReviewCartResponseConverter.Retail.class);
        pageConverters.put("sPinSendAttemptsOut", SetupErrorConverter.class);
        pageConverters.put("unlimitedPlanUsage", UsageDetailsConverter.class);
        pageConverters.put("cartRtl", CartConverter.class);
        pageConverters.put("miniGuide", MiniGuideConverter.class);
        pageConverters.put("interstitialFIOSEligible", FiosEligibleInterstitialConverter.class);
        pageConverters.put("scanBarCodeRtl", RetailScanDetailsConverter.class);
        pageConverters.put("accessoryColorDetailsRtl", RetailScanDetailsConverter.class);
        pageConverters.put("addBagRtl", AddBagConverter.class);
        pageConverters.put("GCdetailsRtl", RetailGcDetailsConverter.class);
        pageConverters.put("addGCRtl", AddGiftCardConverter.class);
        pageConverters.put("simOrderComplete", SimOrderConfirmConverter.class);
        pageConverters.put("byodFeedLanding", SetupConfirmationConverter.class);
        pageConverters.put("createAccountPIN", CreateAccountPinConverter.class);
        pageConverters.put("confirmAccountPIN", CreateAccountPinConverter.class);
        pageConverters.put("accountPINConfirmation", SetupConfirmationConverter.class);
        pageConverters.put("acctPinIntercept", SetupConfirmationConverter4.class);
        pageConverters.put("vzwWelcome", SetupConfirmationConverter4.class);
        pageConverters.put("joinUpErrorPage", VerizonUpErrorConverter.class);
        pageConverters.put("billPaymentOverduePage", VerizonUpErrorConverter.class);
        pageConverters.put("vzSelectTnCPage", VerizonUpTncConverter.class);
        pageConverters.put("smartPinSendFailedIn24Hours", SetupErrorConverter.class);
        pageConverters.put("smartPinLockedError", SetupErrorConverter.class);
        pageConverters.put("getStaticMapRtl", StaticMapsConverter.class);
        pageConverters.put("rtlinStoreSelfie", SelfieInStoreConverter.class);
        pageConverters.put("selfiePhoto", SelfieInStoreConverter.class);
        pageConverters.put("capturePhoto", SelfieInStoreConverter.class);
        pageConverters.put("licenseCaptureRtl", SelfieInStoreConverter.class);
        pageConverters.put("licenseCaptureBackRtl", SelfieInStoreConverter.class);
        pageConverters.put("bogoOffersRtl", BogoOfferConverter.class);
        pageConverters.put("productColorDetailsRtl", ChooseColorConverter.class);
        pageConverters.put("accShopColorDetailsRtl", ChooseColorConverter.class);
        pageConverters.put("cartProductColorDetails", ChooseColorConverter.class);
        pageConverters.put("productPricingDetailsRtl", PriceResponseConverter.class);
        pageConverters.put("cartProductPricingDetailsRtl", PriceResponseConverter.class);
        pageConverters.put("accShopSizeDetailsRtl", AccSizeResponseConverter.class);
        pageConverters.put("productSizeDetailsRtl", SizeResponseConverter.class);
        pageConverters.put("cartProductSizeDetailsRtl", SizeResponseConverter.class);
        pageConverters.put("dueTodayBreakdownRtl", DueTodayBreakdownConverter.class);
        pageConverters.put("shippingAddressRtl", ShippingAddressResponseConverter.class);
        pageConverters.put("shippingMethodRtl", ShippingMethodResponseConverter.class);
        pageConverters.put("addCreditDebitCardRtl", ShopAddCreditCardConverter.class);
        pageConverters.put("missingCVCRtl", ShopCreditCardValidationConverter.class);
        pageConverters.put("paymentMethodRtl", ChoosePaymentResponseConverter.class);
        pageConverters.put("deviceProtectionRtl", DeviceProtectionConverter.class);
        // Like reviewOrderRtl, the retail shop landing page maps to a nested Retail converter
        // class.
        pageConverters.put("shopLandingRtl", ShopLandingConverter.Retail.class);
        pageConverters.put("eligibleLinesRtl", ShopUpgradeConverter.class);
        pageConverters.put("feedEligibleLinesRtl", ShopUpgradeConverter.class);
        pageConverters.put("getOathRtl", RetailOathConverter.class);
        pageConverters.put("cartTradeInAppraisalRtl", TradeInAppraisalConverter.class);
        pageConverters.put("feedTradeInAppraisalRtl", TradeInAppraisalConverter.class);
        pageConverters.put("tradeInLostStolenRtl", TradeInAppraisalConverter.class);
        pageConverters.put("tradeInPromptRtl", TradeInConverter.class);
        pageConverters.put("feedTradeInPromptRtl", TradeInConverter.class);
        pageConverters.put("cartTradeInCreditRtl", TradeInCreditConverter.class);
        pageConverters.put("feedTradeInCreditRtl", TradeInCreditConverter.class);
        pageConverters.put("tradeInCreditZeroRtl", TradeInCreditConverter.class);
        pageConverters.put("upgradeDetailsRtl", UpgradeDetailsConverter.class);
        pageConverters.put("feedUpgradeDetailsRtl", UpgradeDetailsConverter.class);
        pageConverters.put("addOnActLvlConflict", SetupConfirmationConverter.class);
        pageConverters.put("accountPinError", SetupErrorConverter.class);
        pageConverters.put("pendingOrder", SetupErrorConverter.class);
        pageConverters.put("levelXYFraudAccount", ErrorResponseConverter.class);
        // Session timeout and fraud account pages are parsed by the generic error converter, not
        // by a page-specific one.
        pageConverters.put("sessionTimeout", ErrorResponseConverter.class);
        pageConverters.put("chatBotWebView", SupportPopUpConverter.class);
        pageConverters.put("PINChangeAuthentication", SetupConfirmationConverter.class);
        pageConverters.put("getSupport", SupportPageConverter.class);
        pageConverters.put("getSupport", SupportPageConverter.class);
        pageConverters.put("getSupportMenu", SupportPageConverter.class);
        pageConverters.put("chatHistory", SupportPageConverter.class);
        pageConverters.put("chatPassword", SupportPageConverter.class);
        pageConverters.put("search", SupportPageConverter.class);
        pageConverters.put("livechat", SupportPageConverter.class);
        pageConverters.put("getTypeSearchSupport", TypeAheadConverter.class);
        // Four analytics-related keys all resolve to SiteCatalystConverter.
        pageConverters.put("siteCatalyst", SiteCatalystConverter.class);
        pageConverters.put("adobeTagging", SiteCatalystConverter.class);
        pageConverters.put("siteCatalystPR", SiteCatalystConverter.class);
        pageConverters.put("adobeTaggingPR", SiteCatalystConverter.class);
        // App launch page types share ChangePlatformConverter, whose results may be LaunchAppModel
        // instances, which buildPageResponse treats specially when copying navigation data.
        pageConverters.put("myaccprepaid", ChangePlatformConverter.class);
        pageConverters.put("launchRCApp", ChangePlatformConverter.class);
        pageConverters.put("launchAppPR", ChangePlatformConverter.class);
        pageConverters.put("launchApp", ChangePlatformConverter.class);
        pageConverters.put("reviewAlertPopUpPage", ReviewAlertConverter.class);
        pageConverters.put("preOrderLandingPage", PreOrderModelConverter.class);
        pageConverters.put("preOrderInterstitialPage", PreOrderModelConverter.class);
        pageConverters.put("preOrderWaitingRoom", PreOrderModelConverter.class);
        pageConverters.put("iconicShopInterstitial", PreOrderModelConverter.class);
        pageConverters.put("tellMeMoreLink", PreOrderPageCacheConverter.class);
        pageConverters.put("footerLink", PreOrderPageCacheConverter.class);
        pageConverters.put("preOrderRedirect", PreOrderModelConverter.class);
        pageConverters.put("preOrderExpressConfigPage", PreOrderExpressConfigConverter.class);
        pageConverters.put("preOrderRedirectError", SetupErrorConverter.class);
        pageConverters.put("tradeInDeviceDetailsRtl", InStoreTradeinConverter.class);
        pageConverters.put("tradeInAppraisalRtl", TradeInAppraisalConverter.class);
        pageConverters.put("rtlarv2init", InstoreARViewConverter.class);
        pageConverters.put("invalidDeviceIDError", ActivateDeviceErrorConverter.class);
        pageConverters.put("invalidDeviceIDGenericError", ActivateDeviceErrorConverter.class);
        pageConverters.put("invalidSIMIDError", ActivateDeviceErrorConverter.class);
        pageConverters.put("invalidSIMIDGenericError", ActivateDeviceErrorConverter.class);
        pageConverters.put("invalidSIMIDInCompatibleDeviceError", ActivateDeviceErrorConverter.class);
        pageConverters.put("orderActivityGenericError", ActivateDeviceErrorConverter.class);
        pageConverters.put("byodActivationComplete", ActivateDeviceConfirmConverter.class);
        pageConverters.put("customerValidationPastDueError", ActivateDeviceErrorConverter.class);
        pageConverters.put("customerValidationPaymentError", ActivateDeviceErrorConverter.class);
        pageConverters.put("customerValidationFraudIndicatorError", ActivateDeviceErrorConverter.class);
        pageConverters.put("customerValidationMaxLinesReachedError", ActivateDeviceErrorConverter.class);
        pageConverters.put("deviceIDAlreadyActiveError", ActivateDeviceErrorConverter.class);
        pageConverters.put("deviceIDLostOrStolenError", ActivateDeviceErrorConverter.class);
        pageConverters.put("deviceIDPendingOrderError", ActivateDeviceErrorConverter.class);
        pageConverters.put("SimIDAlreadyActiveError", ActivateDeviceErrorConverter.class);
        pageConverters.put("SimIDLostOrStolenError", ActivateDeviceErrorConverter.class);
        pageConverters.put("SimIDPendingOrderError", ActivateDeviceErrorConverter.class);
        pageConverters.put("invalidDeviceIDInCompatibleDeviceError", ActivateDeviceErrorConverter.class);
        pageConverters.put("orderActivityRestrictionError", ActivateDeviceErrorConverter.class);
        pageConverters.put("forcedCPCInterceptBYOD", SetupConfirmationConverter.class);
        pageConverters.put("forcedCPCWarningBYOD", ActivateDeviceInterceptResponseConverter.class);
        pageConverters.put("byodActivationCartComplete", ActivateDeviceInterceptResponseConverter.class);
        pageConverters.put("invalidRIODeviceIDGenericError", SetupErrorConverter.class);
        pageConverters.put("forcedCPCPlanChangeConfirmation", SetupConfirmationConverter.class);
        pageConverters.put("usageOverview", UsageOverviewLandingConverter.class);
        pageConverters.put("legacyUsageOverview", UsageOverviewLandingConverter.class);
        pageConverters.put("usageData", UsageOverviewConverter.class);
        pageConverters.put("usageMinutes", UsageOverviewConverter.class);
        pageConverters.put("usageMessages", UsageOverviewConverter.class);
        pageConverters.put("usageDataDetails", DeviceDetailsConverter2.class);
        pageConverters.put("usageMinuteDetails", DeviceDetailsConverter2.class);
        pageConverters.put("usageMessageDetails", DeviceDetailsConverter2.class);
        pageConverters.put("noInternationalDataHubSupport", LegacyNoInternationPlanConverter.class);
        pageConverters.put("viewAccessibility", ViewAccessibilityConverter.class);
        pageConverters.put("doMoreVZCInter", VerizonCloudIntroConverter.class);
        pageConverters.put("introVzCloud", VerizonCloudIntroConverter.class);
        pageConverters.put("introVzCloudSetup", VerizonCloudIntroConverter.class);
        pageConverters.put("vzCloudConfirm", VerizonCloudIntroConverter.class);
        pageConverters.put("vzSelectsInter", VerizonCloudIntroConverter.class);
        pageConverters.put("sendChatTranscript", SendChatTransConverter.class);
        pageConverters.put("manageNumberShareDevices", DevicePaymentPlanConverter.class);
        pageConverters.put("hybridPlanIntercept", HybridSelectPlanConverter.class);
        pageConverters.put("hybridPlanLandingPage", HybridSelectPlanConverter.class);
        pageConverters.put("addLinePlanNotSupport", LegacyNoInternationPlanConverter.class);
        pageConverters.put("mergePlans", HybridMergePlanConverter.class);
        pageConverters.put("mergePlanError", MergePlanErrorConverter.class);
        pageConverters.put("invalidRIODeviceIDGenericError", SetupErrorConverter.class);
        pageConverters.put("tabletLaunchError", TabletErrorConverter.class);
        pageConverters.put("tmpCoverageSummary", CoverageSummaryConverter.class);
        pageConverters.put("manageEnrollmentOptions", VZSelectEnrollmentConverter.class);
        pageConverters.put("activationRestrictionWarning", SetupErrorConverter.class);
        pageConverters.put("changeMdnZip", ChangeMdnZipCodeConverter.class);
        pageConverters.put("changeMdnZipMobileNumberSelection", ChangeMdnZipCodeConverter.class);
        pageConverters.put("changeMdnSelectNumber", ChangeMdnSelectPhoneNumberConverter.class);
        pageConverters.put("changeMdnSelectFullNumber", ChangeMdnSelectPhoneNumberConverter.class);
        pageConverters.put("changeMdnReviewDetails", ChangeMdnReviewDetailsConverter.class);
        pageConverters.put("changeMdnDeviceSelect", ChangeMdnSendAuthCodeConverter.class);
        pageConverters.put("changeMdnAuthCode", ChangeMdnEnterAuthCodeConverter.class);
        pageConverters.put("changeMdnConfirmation", ChangeMdnConfirmConverter.class);
        pageConverters.put("changeMdnPendingOrder", ChangeMdnPendingOrderConverter.class);
        pageConverters.put("buyoutDevicePayoff", DeviceBuyOutPayOffConverter.class);
        pageConverters.put("buyoutPayoffReviewOrder", DeviceBuyOutReviewOrderConverter.class);
        pageConverters.put("buyoutPayoffConfirmation", DeviceBuyOutConfirmationConverter.class);
        pageConverters.put("mediaAppPurchaseLanding", MediaAppPurchaseConverter.class);
        pageConverters.put("mediaAppPurchaseDetails", MediaAppPurchaseLineWiseConverter.class);
        pageConverters.put("byodDeviceProtection", DeviceProtectionResponseConverter.class);
        pageConverters.put("tmpAlreadyAppliedFromTAP", DeviceProtectionAlreadyAppliedConverter.class);
        pageConverters.put("byodLineOverview", ActivateDeviceMixAndMatchYourLinesLandingConverter.class);
        pageConverters.put("byodSelectPlanCarousel", MixMatchExploreSizesConverter.class);
        pageConverters.put("byodPlanDetails", ActivateDevicePlanDetailsConverter.class);
        pageConverters.put("byodImportantPlanInfo", ActivateDeviceTermsConverter.class);
        pageConverters.put("byodImportantServiceInfo", ActivateDeviceTermsConverter.class);
        pageConverters.put("cdmaActivationError", DeviceProtectionAlreadyAppliedConverter.class);
        pageConverters.put("manageMilitaryLines", MilitaryLineIdentifierConverter.class);
        pageConverters.put("byodInStorePickUP", SelectStoreConverter.class);
        pageConverters.put("byodSearchSuggestions", SearchSuggestionsConverter2.class);
        pageConverters.put("byodShippingMethod", ShippingMethodConverter2.class);
        pageConverters.put("serviceChecks", PurchasesLandingConverter.class);
        pageConverters.put("byodNoShopsError", ActivateDeviceNoStoreErrorConverter.class);
        pageConverters.put("byodGetStaticMap", ActivateDeviceStaticMapsConverter.class);
        pageConverters.put("byodSmartFamilyInfo", ActivateDeviceNetworkConfirmationConverter.class);
        pageConverters.put("byodSelectParentMtn", ActivateDeviceAddLineResponseConverter.class);
        pageConverters.put("byodCarrierDetails", ActivateDeviceAddLineResponseConverter.class);
        pageConverters.put("byodDeviceModelSearch", ActivateDeviceModelSearchConverter.class);
        pageConverters.put("byodNetworkConfirmation", ActivateDeviceNetworkConfirmationConverter.class);
        pageConverters.put("byodCompatibilityError", ActivateDeviceNetworkConfirmationConverter.class);
        pageConverters.put("byodAppleWatch", ActivateDeviceNetworkConfirmationConverter.class);
        pageConverters.put("simCardSelection", ActivateDeviceAddLineResponseConverter.class);
        pageConverters.put("cdiFraudSettings", VZSelectLandingConverter.class);
        pageConverters.put("forgotPswdCreatePswdABT", CreatePasswordConverter.class);
        pageConverters.put("forgotPswdCreatePswdConfirm", SetupConfirmationConverter.class);
        pageConverters.put("new5GHomeVoiceNumber", New5GHomeNumberConverter.class);
        pageConverters.put("add5GVoicePlanExplorePlans", LandingConverter.class);
        pageConverters.put("resumeSaveLaterOtherMDNIntercept", ChangeMdnConfirmConverter.class);
        pageConverters.put("resumeSaveLaterMDNIntercept", ChangeMdnConfirmConverter.class);
        pageConverters.put("setupWifiExtender", PurchasesLandingConverter.class);
        pageConverters.put("createParentalDeviceGroup", EditNickNameConverter.class);
        pageConverters.put("assignDeviceToGroup", IntlDeviceSelectionConverter.class);
        pageConverters.put("addRemoveDeviceGroupTemplate", IntlDeviceSelectionConverter.class);
        pageConverters.put("addOrRemoveDeviceToGroup", IntlDeviceSelectionConverter.class);
        pageConverters.put("editNickNameTemplate", EditNickNameConverter.class);
        pageConverters.put("manageNumberShare", ManageNumberShareConverter.class);
        pageConverters.put("numberShareInfo", NumberShareWelcomeConverter.class);
        pageConverters.put("standaloneInterstetial", NumberShareWelcomeConverter.class);
        pageConverters.put("numberShareLines", NumberShareWelcomeConverter.class);
        pageConverters.put("changeParentError", NumberShareWelcomeConverter.class);
        pageConverters.put("fbActivityInsightsLanding", ActivityResponseConverter.class);
        pageConverters.put("fbTextActivity", TextActivityResponseConverter.class);
        pageConverters.put("fbActivityContactDetails", ActivityDetailConverter.class);
        pageConverters.put("callFilterLanding", CallFilterConverter.class);
        // Template names are keys too: buildPageResponse looks up the template instead of the page
        // type whenever the response carries a non-empty template, so popupTemplate and
        // onboardingTemplate entries are reached that way.
        pageConverters.put("popupTemplate", PopupTemplateConverter.class);
        pageConverters.put("enableSMConfirm", PopupTemplateConverter.class);
        pageConverters.put("disableSMConfirm", PopupTemplateConverter.class);
        pageConverters.put("reenableSMConfirm", PopupTemplateConverter.class);
        pageConverters.put("onboardingTemplate", OnboardingSequenceConverter.class);
        pageConverters.put("onboardingSequence", OnboardingSequenceConverter.class);
        pageConverters.put("showChatOverlay", ChatOverlayConverter.class);
        pageConverters.put("captureDLNoPermission", RetailLicensePopupAlertConverter.class);
        pageConverters.put("inStoreModeToggle", AtomicMoleculeRetailListConverter.class);
        pageConverters.put("inStoreToggleOn", AtomicMoleculeRetailListConverter.class);
        pageConverters.put("inStoreToggleOff", AtomicMoleculeRetailListConverter.class);
        pageConverters.put("inStoreToggleDisabled", AtomicMoleculeRetailListConverter.class);
        pageConverters.put("inStoreToggleLocating", AtomicMoleculeRetailListConverter.class);
        // Last entry. A page type that appears in none of these puts gets no converter from this
        // table, and convertWithConverter then returns the fallback response it was given.
        pageConverters.put("botTemplate", MFSupportResponseConverter.class);
    }

    /**
     * Converts a raw server response into the typed response R for display. The JSON is parsed
     * twice: once into a base response that supplies routing and shared page data, and once by the
     * chosen converter on a stripped copy. The cast to R is unchecked, so a caller expecting the
     * wrong subtype gets a ClassCastException at its own assignment, not here. Returns null when
     * the chosen converter returns null, and in that case none of the field copying below happens.
     */
    public static <R extends BaseResponse> R buildPageResponse(String responseJson, String pageType) throws SessionTimeOut, ResourceConsumingException {
        // The parser is created as a ResponseProcessor because applyResponseInfo below casts it
        // back to that concrete type; changing this line to another ResponseParser2 would break
        // that cast.
        ResponseParser2 parser = new ResponseProcessor();
        // The base response comes from the unstripped JSON, so it still holds PostAction and the
        // full analytics data that the converter copy loses.
        BaseResponse thisResponse = parser.convertResponse(responseJson, pageType);
        // The converter receives this stripped copy. PostAction is removed from it and later
        // restored from the base response at the end of this method.
        String convertorJson = stripAnalyticsData(responseJson);
        BaseResponse response = null;
        // Starts as the page type reported by the parsed response, not the pageType argument. It
        // is replaced by the template when one is present, and it is the key used for the
        // converter lookup and for any default PageModel.
        String pagetypeorTemplateType = thisResponse.getPageType();
        String template = thisResponse.getTemplate();
        boolean isAtomicTabs = false;
        // The atomic tab path needs both the isAtomicTabs flag and at least one tab. For example,
        // a flagged response with an empty tab list stays on the normal converter path.
        if (thisResponse.isAtomicTabs() && thisResponse.getTabsList().size() > 0) {
            isAtomicTabs = true;
        }
        // The session's paused flag tracks whether this response has any tabs: a non-empty tab
        // list sets it to true, and a null or empty list resets it to false, so each response
        // overwrites the value left by the previous one.
        if (thisResponse != null && thisResponse.getTabsList() != null && thisResponse.getTabsList().size() > 0) {
            SessionStore2.getInstance().setPaused(true);
        } else {
            SessionStore2.getInstance().setPaused(false);
        }
        // A template, when present, selects the converter instead of the page type
        if (!TextUtils.isEmpty(template)) {
            pagetypeorTemplateType = template;
        }
        // The normal registry lookup is used for non-tab pages, and also for tab pages while the
        // session reports syncing. Otherwise the whole page goes through TabTemplateConverter.
        if (!isAtomicTabs || SessionStore2.getInstance().isSyncing()) {
            response = convertWithConverter(pagetypeorTemplateType, convertorJson, thisResponse);
        } else {
            // A fresh converter instance per call, so tab and navigation state set on it does not
            // leak between responses.
            Converter converter = new TabTemplateConverter();
            // The tab and navigation model is handed over only when the whole chain is non-null.
            // Otherwise the converter runs without it.
            if (!(thisResponse == null || thisResponse.getPageModel() == null || thisResponse.getPageModel().getTabAndNavModel() == null)) {
                ((TabTemplateConverter) converter).setTabAndNavModel(thisResponse.getPageModel().getTabAndNavModel());
            }
            // The tab converter parses the same stripped JSON as the registry path would.
            response = converter.convert(convertorJson);
        }
        // Everything below copies routing and page data from the base response onto the converted
        // one. When a converter could not be used, convertWithConverter returned the base response
        // itself, so these copies then target the same object.
        if (response != null) {
            // Parent page, pop-back page type and presentation style are overwritten
            // unconditionally, even with null, so the base response is the source of truth for
            // navigation.
            response.setParentPage(thisResponse.getParentPage());
            response.setPopBackPageType(thisResponse.getPopBackPageType());
            response.setPresentationStyle(thisResponse.getPresentationStyle());
            // Proactive chat models are copied only when present, so a value set by the converter
            // is kept when the base response has none.
            if (thisResponse.getProactiveChatModel() != null) {
                response.setProactiveChatModel(thisResponse.getProactiveChatModel());
            }
            if (thisResponse.getProactiveChatPopupModel() != null) {
                response.setProactiveChatPopupModel(thisResponse.getProactiveChatPopupModel());
            }
            ((ResponseProcessor) parser).applyResponseInfo(response);
            // Later steps call setters on the page model, so a converter that produced none gets a
            // default whose page type is the lookup key (the template name if one was used) and
            // whose second argument is empty.
            if (response.getPageModel() == null) {
                response.setPageModel(new PageModel(pagetypeorTemplateType, ""));
            }
            // Launch-app results skip tab/navigation, header and search field copying. The FAB
            // flags and post action below still apply to them.
            if (!(response instanceof LaunchAppModel)) {
                if (thisResponse.getPageModel() != null) {
                    response.getPageModel().setTabAndNavModel(thisResponse.getPageModel().getTabAndNavModel());
                }
                // The navigation bar title, when the whole chain exists, becomes both the response
                // header and the page model header, overriding whatever header the converter set.
                if (!(thisResponse.getPageModel() == null || thisResponse.getPageModel().getTabAndNavModel() == null || thisResponse.getPageModel().getTabAndNavModel().getNavigationBarMoleculeModel() == null || thisResponse.getPageModel().getTabAndNavModel().getNavigationBarMoleculeModel().getTitle() == null)) {
                    response.setHeader(thisResponse.getPageModel().getTabAndNavModel().getNavigationBarMoleculeModel().getTitle());
                    response.getPageModel().setHeader(thisResponse.getPageModel().getTabAndNavModel().getNavigationBarMoleculeModel().getTitle());
                }
                // The search field model is carried over only when present, keeping any value the
                // converter set otherwise.
                if (thisResponse.getPageModel() != null && thisResponse.getPageModel().getSearchFieldModel() != null) {
                    response.getPageModel().setSearchFieldModel(thisResponse.getPageModel().getSearchFieldModel());
                }
            }
            // FAB flags are copied whenever the base response has a page model, including false
            // values, which overwrite converter values.
            if (thisResponse.getPageModel() != null) {
                response.getPageModel().setHideFabOverlay(thisResponse.getPageModel().isHideFabOverlay());
                response.getPageModel().setShouldExpandFab(thisResponse.getPageModel().isShouldExpandFab());
                // Records the page type in BaseActivity's shared static collection of page types
                // whose FAB overlay is hidden. Entries are only added here, never removed.
                if (thisResponse.getPageModel().isHideFabOverlay()) {
                    BaseActivity.hideFabPageTypes.add(thisResponse.getPageModel().getPageType());
                }
            }
            // Restores the post action that stripAnalyticsData removed from the converter's JSON,
            // taking it from the base response parsed from the original string.
            if (thisResponse.getPostAction() != null) {
                response.setPostAction(thisResponse.getPostAction());
            }
        }
        // The top notification container is copied unconditionally, so a null in the base response
        // clears any value the converter set.
        if (response != null) {
            response.setTopNotificationContainerModel(thisResponse.getTopNotificationContainerModel());
        }
        return (R) response;
    }

    /**
     * Instantiates the converter registered for pageType and runs it on jsonString. The third
     * argument is the fallback result, returned when no converter is found or when instantiation
     * fails or reports a missing required field. Exceptions other than the three caught types
     * propagate to the caller. A successful converter's result is returned even if it is null.
     */
    public static <R extends BaseResponse> R convertWithConverter(String pageType, String jsonString, R response) {
        // The lookup uses the map from ConverterRegistry4, not the static table of this class
        // directly, so a page type is found only if that registry contains it.
        Map converters = ConverterRegistry4.getConverters();
        // Pages listed for React Native are routed to the React converter
        if (!(AppConfig5.getInstance().getPageListModel() == null || !AppConfig5.getInstance().getPageListModel().isEnabled() || !StringUtils2.isNotEmpty(pageType) || !AppConfig5.getInstance().getPageListModel().getPages().contains(pageType) || TextUtils.isEmpty(AppConfig5.getInstance().getPageListModel().getTitle()))) {
            // Written into the registry's map, replacing any converter already listed under this
            // page type in that map.
            converters.put(pageType, ReactResponseConverter.class);
        }
        if (converters.containsKey(pageType)) {
            try {
                // Each call creates a new converter through Class.newInstance, which needs an
                // accessible no-argument constructor. A mapped class without one fails here with
                // InstantiationException or IllegalAccessException.
                return (R) ((Converter) ((Class) converters.get(pageType)).newInstance()).convert(jsonString);
            } catch (InstantiationException e) {
                // Reflection failures are only logged, and control falls through to return the
                // fallback response.
                MobileFirstApplication.getLogHandler().e(TAG, e.getMessage(), e);
            } catch (IllegalAccessException e2) {
                MobileFirstApplication.getLogHandler().e(TAG, e2.getMessage(), e2);
            } catch (RequiredFieldMissingException e3) {
                // A missing required field is sent as a crash report naming the molecule, page
                // type and template, instead of being logged. The fallback response is still
                // returned.
                ErrorReporter.getInstance().sendCrashReport(new Throwable("Required field missing for molecule: " + e3.getMoleculeName() + " in pageType: " + e3.getPageType() + " and template: " + e3.getTemplate(), e3));
            }
        }
        // Reached only when no converter result was returned. It logs the full server JSON at
        // debug level under the "Resource" tag.
        MobileFirstApplication.getLogHandler().d("Resource", "Response form Server : " + jsonString);
        // In buildPageResponse this fallback is the base response parsed from the same JSON, so
        // the page still renders with generic data.
        return response;
    }

    @Override
    public Map<String, Class<? extends Converter>> getConverters() {
        return pageConverters;
    }

    /**
     * Removes two pieces from a response JSON string before conversion: the multivariate feedback
     * key inside Page.analyticsData, and the top-level PostAction. Any failure, such as malformed
     * JSON, a non-object root, or Page or analyticsData not being objects, is caught and returns
     * the input unchanged. For example, {"Page":{...},"PostAction":{...}} comes back as
     * {"Page":{...}}.
     */
    public static String stripAnalyticsData(String convertorJson) {
        try {
            StringReader input = new StringReader(convertorJson);
            JsonReader reader = new JsonReader(input);
            // Parsing through a JsonReader over the string builds a mutable tree. getAsJsonObject
            // throws when the root is an array or primitive, which lands in the catch below.
            JsonObject fullRootObject = new JsonParser().parse(reader).getAsJsonObject();
            if (fullRootObject.has("Page")) {
                JsonObject jsonPage = fullRootObject.getAsJsonObject("Page");
                if (jsonPage.has("analyticsData")) {
                    JsonObject analyticsData = jsonPage.getAsJsonObject("analyticsData");
                    // Only this one key is removed. The rest of analyticsData stays in the JSON
                    // the converter sees.
                    if (analyticsData.has(Page3.multivariateFeedbackKey)) {
                        analyticsData.remove(Page3.multivariateFeedbackKey);
                    }
                }
            }
            // The top-level PostAction is removed from the converter copy. buildPageResponse
            // restores it from the base response afterward.
            if (fullRootObject.has("PostAction")) {
                fullRootObject.remove("PostAction");
            }
            // Re-serializes the edited tree. The output is compact JSON, not the original string
            // text.
            return fullRootObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback is the untouched input, so conversion still proceeds with PostAction
            // and analytics data intact when parsing fails.
            return convertorJson;
        }
    }
}
