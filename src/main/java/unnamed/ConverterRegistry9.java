/*
 * Builds one class-wide table that tells the loading code which Converter class parses the
 * response for each page-type key, such as "usage" or "reviewOffer". The static initializer fills
 * the table once, when the class is first loaded, and getConverters returns that same map. Many
 * keys share one converter class, so a single parser serves a family of related screens. The map
 * stores classes, not instances, so creating and running a converter is left to whoever reads the
 * map.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.assemblers.ConverterLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * @category Converter Registry
 * 
 *           Responses with the associated converter
 */
public class ConverterRegistry9 implements ConverterLoader {
	/**
	 * Public, static and mutable: any code holding this reference, directly or through
	 * getConverters, can add or replace entries, and every other reader sees the change. HashMap
	 * compares keys with equals, so a lookup key must match an entry exactly, including case and
	 * spelling.
	 */
	public static final Map<String, Class<? extends Converter>> converterMap = new HashMap<String, Class<? extends Converter>>();

	static {

		converterMap.put("wearableAuthentication", EsimDataConverter.class);

		// Both feed keys resolve to the same parser, so a change to LaunchAppResponseParser
		// affects the normal feed and the pull feed alike.
		converterMap.put("myFeed", LaunchAppResponseParser.class);
		converterMap.put("asyncPullMyFeed", LaunchAppResponseParser.class);
		converterMap.put("myData", MyDataConverter.class);
		converterMap.put("bonusLossSummary", BonusLossConverter.class);

		converterMap.put("dataDetails", DataDetailsConverter.class);
		converterMap.put("dataBank", DataDetailsConverter.class);

		converterMap.put("enablePaperlessFeed", SwipeFeedConverter.class);

		converterMap.put("feedback", FeedbackConverter.class);
		converterMap.put("feedbackSubmit", FeedbackSubmitConverter.class);

		// Three keys share UsageDetailsConverter. Its getSelectedPageType returns "usage", the
		// first of these keys, whichever key selected the class.
		converterMap.put("usage", UsageDetailsConverter.class);
		converterMap.put("my5gVoiceData", UsageDetailsConverter.class);
		converterMap.put("usageDetails", UsageDetailsConverter.class);
		converterMap.put("internationalUsage", IntlUsageConverter.class);
		converterMap.put("international5gVoiceUsage", IntlUsageConverter.class);
		converterMap.put("bonusDataDetails", DataCategoryDataDetailsConverter.class);
		converterMap.put("carryoverDataDetails", DataCategoryPlanDetailsConverter.class);
		converterMap.put("giftedDataDetails", DataCategoryDataDetailsConverter2.class);
		// IntroDetailsConverter is the most reused class in this table. It covers gifting, clear
		// spot, referral, safety mode and interstitial keys, so a change to it reaches every one
		// of them.
		converterMap.put("giftedDataInterstitial", IntroDetailsConverter.class);
		converterMap.put("purchaseDataGiftConfirmation", IntroDetailsConverter.class);
		converterMap.put("giftedDataForm", GiftedDataFormConverter.class);
		converterMap.put("boostDataDetails", DataCategoryDataConverter.class);

		// The selector converter also serves "mePlanInterceptPage" and, further down,
		// "dataHubGetMoreData".
		converterMap.put("getMoreDataSelector", GetMoreDataSelectorConverter.class);
		converterMap.put("mePlanInterceptPage", GetMoreDataSelectorConverter.class);

		converterMap.put("getMoreDataChangePlan", ChangePlanConverter.class);

		converterMap.put("carryoverIntroDetails", IntroDetailsConverter.class);

		converterMap.put("clearSpotNotAvailable", IntroDetailsConverter.class);
		converterMap.put("clearSpotDetail", IntroDetailsConverter.class);
		converterMap.put("referralLandingPage", IntroDetailsConverter.class);
		converterMap.put("vzselectLandingPage", IntroDetailsConverter.class);
		// "clearSpotSelector" is the only page type handled by PopDataSelectorConverter. The other
		// clear spot pages go to IntroDetailsConverter, PopDataEnableServiceConverter2 or
		// BaseResponseConverter.
		converterMap.put("clearSpotSelector", PopDataSelectorConverter.class);
		// Three clear spot keys share PopDataEnableServiceConverter2: the two enable keys here and
		// "clearSpotLocationUnknown" further down.
		converterMap.put("clearSpotLocationServicesEnable", PopDataEnableServiceConverter2.class);
		converterMap.put("clearSpotPushEnable", PopDataEnableServiceConverter2.class);
		converterMap.put("safetyModeIntroDetails", IntroDetailsConverter.class);

		converterMap.put("clearSpotPuchaseError", IntroDetailsConverter.class);

		converterMap.put("clearSpotTimesUp", IntroDetailsConverter.class);
		converterMap.put("safetyModePurchaseDetails", IntroDetailsConverter.class);

		converterMap.put("safetyModeEnableDetails", IntroDetailsConverter.class);

		// The international keys are split. "noInternationalUsage" goes to
		// InternationalUsageConverter, while "internationalUsage" and several history-detail keys
		// go to IntlUsageConverter.
		converterMap.put("noInternationalUsage", InternationalUsageConverter.class);
		converterMap.put("dataBoost", DataBoostConverter.class);
		converterMap.put("dataBoostPage", DataBoostConverter.class);
		converterMap.put("purchaseDataBoostConfirmation", SetupConfirmationConverter.class);
		converterMap.put("dataBoostMultiLine", DataboostMultilineConverter.class);
		converterMap.put("dataBoostPendingOrder", SetupErrorConverter.class);
		converterMap.put("clearSpotLocationUnknown", PopDataEnableServiceConverter2.class);
		// The status-check key gets the generic BaseResponseConverter rather than a page-specific
		// parser.
		converterMap.put("clearSpotStatusCheck", BaseResponseConverter.class);

		converterMap.put("dataHistory", DataHistoryConverter.class);
		converterMap.put("dataHistoryDetails", DataHistoryDetailsConverter.class);
		converterMap.put("noHistory", NoDataHistoryConverter.class);
		// Seven history keys share DetailsHistoryConverter, counting the three further down.
		converterMap.put("bonusHistory", DetailsHistoryConverter.class);
		converterMap.put("planHistory", DetailsHistoryConverter.class);
		converterMap.put("carryoverHistory", DetailsHistoryConverter.class);
		converterMap.put("freeBeeHistoryDetails", DetailsHistoryConverter.class);

		// These three history-detail keys reuse IntlUsageConverter, the same class that handles
		// the international usage keys above.
		converterMap.put("travelPassHistoryDetails", IntlUsageConverter.class);
		converterMap.put("payGoHistoryDetails", IntlUsageConverter.class);
		converterMap.put("travelPlanHistoryDetails", IntlUsageConverter.class);

		converterMap.put("dataBoostHistory", DetailsHistoryConverter.class);
		converterMap.put("overageHistory", DetailsHistoryConverter.class);
		converterMap.put("giftedDataHistory", DetailsHistoryConverter.class);
		converterMap.put("freeBeeInterstitial", IntroDetailsConverter.class);
		converterMap.put("myOffers", OffersFeedConverter.class);
		converterMap.put("reviewOffer", ReviewOfferConverter.class);

		converterMap.put("expressConfigShopInterstitial", FeedIconicInterceptConverter.class);


		// The two message keys map to different classes: "alertMessages" to
		// AlertsMessageTabConverter and "messagesTab" to AlertsConverter.
		converterMap.put("alertMessages", AlertsMessageTabConverter.class);
		converterMap.put("messagesTab", AlertsConverter.class);

		converterMap.put("manageEmailAddress", ManageEmailConverter.class);

		// The data hub overview reuses MyDataConverter, the same class as "myData".
		converterMap.put("dataHubOverview", MyDataConverter.class);

		converterMap.put("dataLineLvlHexHistoryLanding", DataUsageConverter.class);
		converterMap.put("dataLineLvlHexHistoryDetails", DataHistoryDetailsConverter.class);
		converterMap.put("dataHubGetMoreData", GetMoreDataSelectorConverter.class);
		
		// The order keys come in pairs that share one converter. The empty-state key and the
		// populated key for current orders use ViewOrdersRdConverter, and the two order-history
		// keys share ViewOrdersHistoryConverter.
		converterMap.put("rdNoCurrentOrders", ViewOrdersRdConverter.class);
		converterMap.put("rdOrderLanding", ViewOrdersRdConverter.class);
		converterMap.put("rdNoOrderHistory", ViewOrdersHistoryConverter.class);
		converterMap.put("rdOrderHistory", ViewOrdersHistoryConverter.class);
		converterMap.put("rdViewOrdersDetails", ViewOrderRdDetailsConverter.class);

		converterMap.put("rdOrderDeviceDetails", ViewDeviceRdDetailsConverter.class);
		converterMap.put("rdViewOrdersDetailsSNTInfo", ViewDeviceRdDetailsConverter.class);
		converterMap.put("rdISPUPickupInfo", ViewOrdersRdISPUPickupInformationConverter.class);
		converterMap.put("rdViewOrderProductSpecs", ViewOrderRdDetailedSpecConverter.class);

	}

	/**
	 * Returns the live static map itself, not a copy, so callers see the shared table and can
	 * alter it.
	 */
	@Override
	public Map<String, Class<? extends Converter>> getConverters() {
		return converterMap;
	}
}
