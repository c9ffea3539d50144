/*
 * Turns an explore-plans JSON response into a PrepayExplorePlansModel. convert parses the text,
 * passes the raw JSON to PrepayModelConverter's cache, and builds the page model. It then adds an
 * optional page map of details and confirm pages from planMergeActions, and a module map with one
 * PrepayExplorePlanModel per plan. The companion holds the confirm-dialog builder and the
 * button-map converter that the plan loop calls for each feature button.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlanModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansDetailsPageModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansModuleMapModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansModuleModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansPageMapModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansPageModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPricingExplorePlansAmountDetailsModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPricingExplorePlansPromoDetailsModel

class ExplorePlansConverter : Converter {

    /**
     * The JSON is cached only after deserialization returns, so text that fails to parse is never
     * cached. The final cast to R is unchecked, so a mismatched R fails at the caller, not here.
     */
    override fun <R : BaseResponse?> convert(response: String?): R {
        val explorePlansResponse = JsonSerializationHelper.deserializeObject(PrepayExplorePlansResponse::class.java, response)
        PrepayModelConverter.cacheResponseJson(response)
        val page = explorePlansResponse.page
        val pageType = page.pageType
        val presentationStyle = page.presentationStyle
        val screenHeading = page.screenHeading
        val model = PrepayExplorePlansModel(pageType, screenHeading, presentationStyle)
        val pageModel = PrepayExplorePlansPageModel(pageType, screenHeading, presentationStyle)
        PrepayModelConverter.fillPageModel(explorePlansResponse.page, pageModel)
        model.setPageModel(pageModel)
        val responsePageMap = explorePlansResponse.planMergeActions
        // Without planMergeActions the model's page map is never set, so it keeps whatever default
        // PrepayExplorePlansModel gives it.
        if (responsePageMap != null) {
            model.setPageMap(convertPageMap(responsePageMap))
        }
        model.setModuleMap(convertModuleMap(explorePlansResponse.explorePlansResponse))
        return model as R
    }

    /**
     * Each of the three pages is optional and is converted only when present. The first modal
     * fills confirmOperation and the second fills secondConfirmOperation.
     */
    private fun convertPageMap(explorePlansPageMap: PlanMergeActions): PrepayExplorePlansPageMapModel {
        val mapModel = PrepayExplorePlansPageMapModel()
        val planDetailsPage = explorePlansPageMap.planDetails
        if (planDetailsPage != null) {
            val pageType = planDetailsPage.pageType
            val screenHeading = planDetailsPage.screenHeading
            val presentationStyle = planDetailsPage.presentationStyle
            val planDetailsModel = PrepayExplorePlansDetailsPageModel(pageType, screenHeading, presentationStyle)
            planDetailsModel.page = PrepayModelConverter.toPageModel(planDetailsPage)
            mapModel.detailsPage = planDetailsModel
        }
        explorePlansPageMap.confirmPlanMergeLineMfgfModal?.let { convertPage -> mapModel.confirmOperation = createConfirmOperationModel(convertPage) }
        explorePlansPageMap.confirmPlanMergeLineModal?.let { convertPage -> mapModel.secondConfirmOperation = createConfirmOperationModel(convertPage) }
        return mapModel
    }

    /**
     * Plans come out in the same order as plansList, one model each, all collected into a single
     * PrepayExplorePlansModuleModel.
     */
    private fun convertModuleMap(explorePlansModuleMap: ExplorePlansResponse): PrepayExplorePlansModuleMapModel {
        val mapModel = PrepayExplorePlansModuleMapModel()
        val exploreModuleModel = PrepayExplorePlansModuleModel()
        val plansModels = ArrayList<PrepayExplorePlanModel>()
        val responsePlans = explorePlansModuleMap.explorePlans
        val responsePlansList = responsePlans.plansList
        for (plan in responsePlansList) {
            val exploreModel = PrepayExplorePlanModel()
            exploreModel.features = plan.planDescriptions
            exploreModel.message = plan.message
            val planModel = PrepayExplorePlanModel.ExplorePlanDetails()
            val featureModels: MutableList<PrepayExplorePlanModel.PlanFeatureModel> = ArrayList()
            val details = plan.planDetails
            // When planDetails is missing, the plan still gets an ExplorePlanDetails with no title
            // or subtitle and an empty feature list.
            if (details != null) {
                planModel.title = details.title
                planModel.subtitle = details.footerText
                val planDetailsFeatures = details.planFeatures
                for (planDetailsFeature in planDetailsFeatures) {
                    val model = PrepayExplorePlanModel.PlanFeatureModel()
                    // A null entry in planFeatures throws a NullPointerException here and aborts
                    // the whole conversion.
                    model.title = planDetailsFeature!!.title
                    model.description = planDetailsFeature.description
                    // A feature with no button map gets null from convertAction, not an empty map.
                    model.buttonMap = convertAction(planDetailsFeature.buttonMap)
                    featureModels.add(model)
                }
                // The footer text is also listed as a feature without a title.
                if (details.footerText != null) {
                    val model = PrepayExplorePlanModel.PlanFeatureModel()
                    model.title = ""
                    model.description = details.footerText
                    featureModels.add(model)
                }
            }
            planModel.features = featureModels
            exploreModel.details = planModel
            exploreModel.title = plan.title
            exploreModel.amount = plan.amount
            exploreModel.duration = plan.planData
            // The period is assigned only when eyebrowText is non-null, so a missing value leaves
            // the model's default in place instead of overwriting it with null.
            if (plan.eyebrowText != null) {
                exploreModel.period = plan.eyebrowText
            }
            val planAmountDetails = plan.amountDetails
            if (planAmountDetails != null) {
                val pricingAmountDetails = PrepayPricingExplorePlansAmountDetailsModel()
                exploreModel.amountDetails = pricingAmountDetails
                pricingAmountDetails.amount = planAmountDetails.amount
                pricingAmountDetails.value = planAmountDetails.value
                pricingAmountDetails.label = planAmountDetails.label
            }
            // Both a null list and an empty list leave promoDetails unset. For example, a
            // promoDetails of [] skips this block entirely.
            if (plan.promoDetails != null && plan.promoDetails.size > 0) {
                val pricingPromoDetails: MutableList<PrepayPricingExplorePlansPromoDetailsModel> = ArrayList()
                exploreModel.promoDetails = pricingPromoDetails
                for (planPromoDetails in plan.promoDetails) {
                    val pricingPromoModel = PrepayPricingExplorePlansPromoDetailsModel()
                    // As with features, a null promo entry throws and stops the conversion.
                    pricingPromoModel.isChecked = planPromoDetails!!.isChecked
                    pricingPromoModel.promoTitle = planPromoDetails.promo
                    pricingPromoModel.promoFootnote = planPromoDetails.promoBgColor
                    pricingPromoModel.promoSubtitle = planPromoDetails.promoBorderColor
                    pricingPromoModel.promoDescription = planPromoDetails.promoTextColor
                    pricingPromoDetails.add(pricingPromoModel)
                }
            }
            exploreModel.setRecommended(plan.isHighlighted)
            exploreModel.buttonMap = PrepayModelConverter.toActionMap(plan.buttonMap)
            exploreModel.headline = plan.newPlanId
            exploreModel.linkText = plan.newPlanCost
            exploreModel.startDate = plan.newPlanDataAmount
            exploreModel.endDate = plan.newPlanDataUnit
            exploreModel.tag = plan.popupType
            exploreModel.subheadline = plan.enablePrimaryButton
            exploreModel.description = plan.description
            exploreModel.note = plan.planDataUnit
            exploreModel.disclaimer = plan.strikedAmount
            // The next three fields are copied only when the source is non-null, for the same
            // reason as the period above.
            if (plan.unlimitedImage != null) {
                exploreModel.badge = plan.unlimitedImage
            }
            if (plan.planMessage != null) {
                exploreModel.expiry = plan.planMessage
            }
            if (plan.planDataAdditionalMessage != null) {
                exploreModel.planCode = plan.planDataAdditionalMessage
            }
            plansModels.add(exploreModel)
        }
        exploreModuleModel.plans = plansModels
        mapModel.moduleModel = exploreModuleModel
        return mapModel
    }

    companion object {

        /**
         * toPageModel's result is dereferenced with !!, so a null page model throws. buttonLinks
         * must hold at least two entries, or the index lookups throw.
         */
        private fun createConfirmOperationModel(page: PrepayPage): PrepayConfirmOperationModel {
            val pageModel = PrepayModelConverter.toPageModel(page)
            val pageType: String?
            val title: String?
            val firstAction: Action?
            val secondAction: Action?
            pageType = pageModel!!.pageType
            title = pageModel.title
            // The order is swapped on purpose: the model's first action is button link 1, and its
            // second is button link 0.
            firstAction = pageModel.buttonLinks[1]
            secondAction = pageModel.buttonLinks[0]
            val confirmModel = PrepayConfirmOperationModel(pageType, title, firstAction, secondAction)
            confirmModel.message = pageModel.message
            confirmModel.analyticsData = pageModel.analyticsData
            return confirmModel
        }

        /**
         * A null input gives null and an empty map gives an empty map. Each entry is converted
         * through ConverterUtils2 under the same key. The result is a HashMap, so the input's key
         * order is not kept.
         */
        fun convertAction(mapOfActions: Map<String, ButtonActionWithExtraParams>?): Map<String, Action>? {
            var result: MutableMap<String, Action>? = null
            if (mapOfActions != null) {
                result = HashMap()
                for (key in mapOfActions.keys) {
                    val model = ConverterUtils2.toActionWithParams(mapOfActions[key])
                    result[key] = model
                }
            }
            return result
        }
    }
}
