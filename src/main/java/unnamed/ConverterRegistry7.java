/*
 * Registers which Converter class handles each page type key, for a loader that asks for the
 * ConverterLoader map. The map is filled once in the static initializer when the class loads.
 * getConverters hands back that same shared instance, so every ConverterRegistry7 object exposes
 * identical entries. Several keys share one converter, such as the error pages that all use
 * VerizonUpErrorConverter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.assemblers.ConverterLoader;

import java.util.HashMap;
import java.util.Map;

public class ConverterRegistry7 implements ConverterLoader {

    /**
     * Keys are page type strings and values are converter classes. put replaces any earlier entry
     * with the same key, so a key registered twice keeps only its last converter.
     */
    public static final Map<String, Class<? extends Converter>> converters = new HashMap<>();

    static {
        // Different error-style pages resolve to the same converter, so they are converted alike.
        converters.put("joinUpErrorPage", VerizonUpErrorConverter.class);
        converters.put("billPaymentOverduePage", VerizonUpErrorConverter.class);
        converters.put("useDataRewardErrorPage", VerizonUpErrorConverter.class);
        converters.put("vzSelectTnCPage", VerizonUpTncConverter.class);
        // These keys come from constants on RewardsLandingConverter. All four, plus
        // "activityRewardsPage", map to that same converter.
        converters.put(RewardsLandingConverter.PAGE_TYPE, RewardsLandingConverter.class);
        converters.put(RewardsLandingConverter.TRACK_REWARDS_PAGE_TYPE, RewardsLandingConverter.class);
        converters.put(RewardsLandingConverter.USE_REWARDS_PAGE_TYPE, RewardsLandingConverter.class);
        converters.put(RewardsLandingConverter.MANAGER_USE_REWARD_PAGE_TYPE, RewardsLandingConverter.class);
        converters.put("activityRewardsPage", RewardsLandingConverter.class);
        converters.put("noMoreTicketsError", VerizonUpErrorConverter.class);
        converters.put("loyaltySendTicketEmail", SendTicketEmailConverter.class);
        converters.put("loyaltySendTicketCourier", SendTicketCourierConverter.class);
        converters.put("loyaltyTicketEmailConfirmationPage", SendTicketConfirmationConverter.class);
        converters.put("loyaltyTicketCourierConfirmationPage", SendTicketConfirmationConverter.class);
        converters.put("standardRewardConfirmationPage", SendTicketConfirmationConverter.class);
        converters.put("chooseRewardDetailsPage", RewardDetailLandingConverter.class);
        converters.put("useRewardDetailsPage", RewardDetailLandingConverter.class);
        converters.put("learnRewardProgram", MiniGuideConverter.class);
        converters.put("verizonUpLandingPage", VerizonUpLandingConverter.class);
        converters.put("enrollLoyaltyProgramReady", VerizonUpEnrollmentResponseConverter.class);
        converters.put("confirmUseRewardPage", TicketConfirmationConverter.class);
        converters.put("enrollmentConfirmationPage", VerizonUpEnrollmentConverter.class);
        converters.put("loyaltyTicketOnHoldPage", TicketHoldErrorConverter.class);
        converters.put("loyaltyAllTicketsOnHoldPage", TicketHoldErrorConverter.class);
        converters.put("liveStreamInterceptPage", LiveStreamingConverter.class);
        converters.put("togetherRwardsImg", TogetherRewardsConverter.class);
        converters.put("learnTogetherRewards", VerizonUpEnrollmentConverter.class);
        converters.put("enrollmentLearnFlow", TogetherRewardsLevelConverter.class);
        converters.put("togetherRewardsTemplate", TogetherRewardsLevelConverter.class);
        converters.put("rewardsDetailsTemplate", CurrentLevelConverter.class);
        converters.put("miniGuideMPlusH", MiniGuideConverter.class);
        converters.put("mPlusHTnCPage", VzSelectFullAgreementConverter.class);
        converters.put("verizonUpHeaderLearnMore", VerizonUpHeaderLearnMoreConverter.class);
        converters.put("activityRewardDetails", RewardsActivityDetailsConverter.class);
        converters.put("travelPassRewardsPage", TravelPassRewardsConverter.class);
        converters.put("travelPassLearnMore", TravelPassLearnMoreConverter.class);
        converters.put("vzupPostDDMigrationPage", VerizonUpHeaderLearnMoreConverter.class);
        converters.put("vzUpLearnMoreTemplate", VerizonUpHeaderLearnMoreConverter.class);
        converters.put("vzUpLearnMoreSectionsTemplate", TravelPassLearnMoreConverter.class);
    }

    /**
     * Returns the shared static map itself, not a new map. Any change a caller makes is seen by
     * every instance and every later lookup.
     */
    @Override
    public Map<String, Class<? extends Converter>> getConverters() {
        return converters;
    }
}
