/*
 * Converts an explore-plans JSON response into a PrepayPricingExplorePlansModel. convert caches
 * the raw JSON, then builds the top model and a whats-changing page model from the same page
 * header. It fills the whats-changing model from the page, adds the current-versus-new plan
 * comparison to it, and attaches the list of comparisons from the module map. The page header and
 * moduleMap are required, while plan-level fields may all be null.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPricingExplorePlansModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPricingPlansModuleMapModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPricingWhatsChangingPageModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPricingWhatsChangingPlanDetailsFeaturePageModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPricingWhatsChangingPlanFeaturePageModel

class PrepayPricingExplorePlansConverter : Converter {
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R {
        val response = JsonSerializationHelper.deserializeObject(PlanFeatureResponse::class.java, jsonResponse)

        // Cache the raw response
        PrepayModelConverter.cacheResponseJson(jsonResponse)

        // Safe calls let a missing page reach the !! checks below, which throw for a null pageType
        // or screenHeading.
        val pageType = response.page?.pageType
        val presentationStyle = response.page?.presentationStyle
        val screenHeading = response.page?.screenHeading

        // presentationStyle falls back to an empty string; after the !! here pageType and
        // screenHeading are smart-cast to non-null, so the second model reuses them directly.
        val planFeaturePageModel =
            PrepayPricingExplorePlansModel(
                pageType!!,
                screenHeading!!,
                presentationStyle ?: ""
            )

        val exploreChangingPlanFeaturePageModel =
            PrepayPricingWhatsChangingPageModel(
                pageType,
                screenHeading,
                presentationStyle ?: ""
            )
        // Only the whats-changing model is filled from the page; the top model keeps the three
        // header values above plus the two fields set next.
        PrepayModelConverter.fillPageModel(response.page as PrepayPage?, exploreChangingPlanFeaturePageModel as PrepayPageModel?)
        planFeaturePageModel.whatsChangingPage = addWhatsChangingPlanFeatures(response.page, exploreChangingPlanFeaturePageModel)

        planFeaturePageModel.plansModuleMap = convertPlansModuleMap(response.moduleMap!!)

        return planFeaturePageModel as R
    }

    /**
     * Maps page.planFeature's currentPlan to primaryDetails and newPlan to secondaryDetails on a
     * fresh planFeature, and returns the same model it was given, never null.
     */
    private fun addWhatsChangingPlanFeatures(page: PlanFeaturePage?, exploreChangingPlanFeaturePageModel: PrepayPricingWhatsChangingPageModel): PrepayPricingWhatsChangingPageModel? {
        exploreChangingPlanFeaturePageModel.planFeature = PrepayPricingWhatsChangingPlanFeaturePageModel()

        val premiumChange = PrepayPricingWhatsChangingPlanDetailsFeaturePageModel()
        val currentPremiumChange = PrepayPricingWhatsChangingPlanDetailsFeaturePageModel()

        //Current Plan
        currentPremiumChange.title = page?.planFeature?.currentPlan?.title
        // planDataUnit becomes the caption, originalAmount the badge and includes the detail; the
        // new plan below uses the same mapping.
        currentPremiumChange.caption = page?.planFeature?.currentPlan?.planDataUnit
        currentPremiumChange.badge = page?.planFeature?.currentPlan?.originalAmount
        currentPremiumChange.amount = page?.planFeature?.currentPlan?.amount
        currentPremiumChange.detail = page?.planFeature?.currentPlan?.includes

        //New Plan
        premiumChange.title = page?.planFeature?.newPlan?.title
        premiumChange.caption = page?.planFeature?.newPlan?.planDataUnit
        premiumChange.badge = page?.planFeature?.newPlan?.originalAmount
        premiumChange.amount = page?.planFeature?.newPlan?.amount
        premiumChange.detail = page?.planFeature?.newPlan?.includes


        // When only one side has detail text, the other gets a single space so that both are
        // non-empty. For example, new includes "5G" with current null sets the current detail to "
        // ". If both are empty, both stay as they were.
        if (!premiumChange.detail.isNullOrEmpty() && currentPremiumChange.detail.isNullOrEmpty()) {
            currentPremiumChange.detail = " "
        }
        if (!currentPremiumChange.detail.isNullOrEmpty() && premiumChange.detail.isNullOrEmpty()) {
            premiumChange.detail = " "
        }

        // Attach both plans to the plan feature
        exploreChangingPlanFeaturePageModel.planFeature?.secondaryDetails = premiumChange
        exploreChangingPlanFeaturePageModel.planFeature?.primaryDetails = currentPremiumChange

        return exploreChangingPlanFeaturePageModel
    }

    /**
     * Builds one comparison entry per comparisonList item, in list order; a null or empty list
     * leaves plansModules null, not an empty list.
     */
    private fun convertPlansModuleMap(moduleMap: ExplorePlanResponse): PrepayPricingPlansModuleMapModel? {
        val plansModuleMapResultModel = PrepayPricingPlansModuleMapModel()
        var plansModules: ArrayList<PrepayPricingWhatsChangingPlanFeaturePageModel>? = null
        if (moduleMap.explorePlan?.comparisonList?.isNotEmpty() == true) {
            plansModules =
                ArrayList<PrepayPricingWhatsChangingPlanFeaturePageModel>(
                    moduleMap.explorePlan?.comparisonList?.size!!
                )
            for (plansModule in moduleMap.explorePlan?.comparisonList!!) {
                val result =
                    PrepayPricingWhatsChangingPlanFeaturePageModel()
                var current: PrepayPricingWhatsChangingPlanDetailsFeaturePageModel? = null
                var new: PrepayPricingWhatsChangingPlanDetailsFeaturePageModel? = null
                // A missing side leaves its details null; unlike the page comparison there is no
                // blank padding, and description is copied instead of includes.
                if (plansModule.currentPlan != null)
                {

                    current =
                        PrepayPricingWhatsChangingPlanDetailsFeaturePageModel()
                    current.title = plansModule.currentPlan?.title
                    current.amount = plansModule.currentPlan?.amount
                    current.description = plansModule.currentPlan?.description
                    current.badge = plansModule.currentPlan?.originalAmount
                    current.caption = plansModule.currentPlan?.planDataUnit

                }

                if (plansModule.newPlan != null)
                {
                    new =
                        PrepayPricingWhatsChangingPlanDetailsFeaturePageModel()
                    new.title = plansModule.newPlan?.title
                    new.amount = plansModule.newPlan?.amount
                    new.description = plansModule.newPlan?.description
                    new.badge = plansModule.newPlan?.originalAmount
                    new.caption = plansModule.newPlan?.planDataUnit

                }
                // The current plan is primary and the new plan secondary, matching
                // addWhatsChangingPlanFeatures.
                result.primaryDetails = current
                result.secondaryDetails = new
                plansModules.add(result)
            }
        }
        plansModuleMapResultModel.plansModules = plansModules

        return plansModuleMapResultModel

    }

    companion object
}
