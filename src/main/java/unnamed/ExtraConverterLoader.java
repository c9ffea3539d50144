package unnamed;

import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.assemblers.ConverterLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the plan, my-plan and international page types to their converters. Several effective-date
 * page types share one converter, which tells them apart by the page type it reads.
 */
public class ExtraConverterLoader implements ConverterLoader {

    /**
     * One static map shared by every instance; getConverters returns this same object.
     */
    public static final Map<String, Class<? extends Converter>> converters = new HashMap<>();

    static {
        // Keys are exact, case-sensitive page types; a repeated key would replace the earlier one.
        converters.put("myPlan", MyPlanConverter.class);
        converters.put("mixAndMatchMyPlanLanding", LandingConverter.class);
        converters.put("intlSelectEffectiveDate", IntlStartDateConverter.class);
        converters.put("myPlanIntlNoPlan", NoIntlPlanConverter.class);
        converters.put("myPlanEstimatedCosts", MyPlanEstimatedCostsConverter.class);
        converters.put("mixAndMatchPlanEffectiveDate", MyPlanEffectiveDateConverter2.class);
        converters.put("mixAndMatchExplorePlanSelector", MyPlanEffectiveDateConverter2.class);
        converters.put("mixAndMatchParentSelection", MyPlanEffectiveDateConverter2.class);
        converters.put("volumeSettingsInfo", MyPlanEffectiveDateConverter2.class);
        converters.put("mixAndMatchPlanDetails", MixAndMatchPlanDetailsConverter.class);
        converters.put("techCoach", MixAndMatchPromoConverter2.class);
        // Plan change flow (explore sizes, compare, review, confirm): the page types that its
        // models and fragments check.
        converters.put("myPlanHexToSMLExploreSizes", ExploreSizesConverter.class);
        converters.put("changePlan", ExploreSizesConverter.class);
        converters.put("myACPPlan", ExploreSizesConverter.class);
        converters.put("myPlanHexToSMLCompPlans", MixAndMatchComparePlanConverter.class);
        converters.put("myPlanHexToSMLReviewChanges", ReviewPlanConverter2.class);
        converters.put("myPlanHexToSMLCompanionPlanChanges", ReviewPlanConverter2.class);
        converters.put("hexToSMLPlanChangeConfirmation", MyPlanMixAndMatchConfirmationConverter.class);
        converters.put("myPlanHexToSMLSafetyMode", MyPlanMixAndMatchConfirmationConverter.class);
        converters.put("myPlanHexToSMLCompanionConfirmation", MyPlanMixAndMatchConfirmationConverter.class);
        converters.put("intlLandingHex", NoInternationalPlanConverter.class);
        // The page that DeviceRadioSelectionFragment's button asks for with the chosen lines.
        converters.put("intlPickPlan", IntlPickPlanConverter.class);
        // List pages that SetupListFragment shows.
        converters.put("myPlanIntlAddPlanIntercept", ListResponseConverter2.class);
        converters.put("myPlanIntlConflict", ListResponseConverter2.class);
        converters.put("viewPlanDetails", ListResponseConverter2.class);
        converters.put("networkManagementDetails", ListResponseConverter2.class);
        converters.put("myPlanReviewNewPlanFeat", ListResponseConverter2.class);
        converters.put("myPlanReviewOldPlanFeat", ListResponseConverter2.class);
        converters.put("devicesOnPlanPage", ListResponseConverter2.class);
        converters.put("checkDevicesCompatibility", ListResponseConverter2.class);
        converters.put("myPlanIntlAddRecommend", ListResponseConverter2.class);
        converters.put("myPlanGlobalAddRecommend", ListResponseConverter2.class);
    }

    @Override
    public Map<String, Class<? extends Converter>> getConverters() {
        return converters;
    }
}
