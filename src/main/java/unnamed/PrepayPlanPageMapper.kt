/*
 * Maps pieces of prepay plan responses into view models without holding any state.
 * currentPlanModel and planDetailsModel delegate to private builders. changePlanPageMap assembles
 * the plan-details page and, when present, a confirm-purchase operation through
 * confirmOperationModel, which PrepayPricingReviewMobileHotspotConverter also calls directly.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayChangePlanPageMapModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayCurrentPlanPRModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlanModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansDetailsPageModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPlanDetailsPRModel

object PrepayPlanPageMapper {
    fun currentPlanModel(currentPlan: PlanItem1): PrepayCurrentPlanPRModel {
        return buildCurrentPlan(currentPlan)
    }

    fun planDetailsModel(planDetails: PlanDetailsInfo?): PrepayPlanDetailsPRModel {
        return buildPlanDetails(planDetails)
    }

    /**
     * Used by PrepayChangePlanConverter when a change-plan response has a page map; the
     * plan-details page model gets both its constructor fields and a full page model from the same
     * planDetails page.
     */
    fun changePlanPageMap(explorePlansPageMap: PlanActionsResponse): PrepayChangePlanPageMapModel {
        return PrepayChangePlanPageMapModel().apply {
            explorePlansDetailsPage = PrepayExplorePlansDetailsPageModel(
                explorePlansPageMap.planDetails.pageType,
                explorePlansPageMap.planDetails.screenHeading,
                explorePlansPageMap.planDetails.presentationStyle
            ).apply {
                page = PrepayModelConverter.toPageModel(explorePlansPageMap.planDetails)
            }
            // Without a confirm-purchase page, confirmOperation keeps whatever default
            // PrepayChangePlanPageMapModel gives it.
            if (explorePlansPageMap.confirmPlanPurchase != null) {
                confirmOperation =
                    confirmOperationModel(explorePlansPageMap.confirmPlanPurchase)
            }
        }
    }

    /**
     * Needs a non-null page model and Action entries at buttonLinks[0] and buttonLinks[1],
     * otherwise it throws; the links go to the constructor in reverse order, index 1 first and
     * then index 0.
     */
    fun confirmOperationModel(prepayPage: PrepayPage): PrepayConfirmOperationModel {
        val page = PrepayModelConverter.toPageModel(prepayPage)
        return PrepayConfirmOperationModel(
            page!!.pageType,
            page.title,
            page.buttonLinks[1] as Action,
            page.buttonLinks[0] as Action
        ).apply {
            message = page.message
            analyticsData = page.analyticsData
        }
    }


    /**
     * A null planDetails returns a model with no title and no planDetails set; otherwise the title
     * goes to both the outer model and the nested ExplorePlanDetails, and features keep the
     * response order, so three plan features yield a three-item list.
     */
    private fun buildPlanDetails(planDetails: PlanDetailsInfo?): PrepayPlanDetailsPRModel {
        val planDetailsModel = PrepayPlanDetailsPRModel()
        val explorePlanDetails = PrepayExplorePlanModel.ExplorePlanDetails()
        if (planDetails != null) {
            planDetailsModel.setTitle(planDetails.title)
            explorePlanDetails.title = planDetails.title

            val features = ArrayList<PrepayExplorePlanModel.PlanFeatureModel>()
            for (featuresModel in planDetails.planFeatures) {
                val featureModel = PrepayExplorePlanModel.PlanFeatureModel().apply {
                    title = featuresModel.title
                    description = featuresModel.description
                    // Feature buttons use PlanLandingTabConverter.convertAction, not the
                    // PrepayModelConverter.toActionMap used for the current plan's buttons.
                    buttonMap = PlanLandingTabConverter.convertAction(featuresModel.buttonMap)
                }
                features.add(featureModel)
            }
            explorePlanDetails.features = features
            planDetailsModel.planDetails = explorePlanDetails
        }
        return planDetailsModel
    }

    private fun buildCurrentPlan(currentPlan: PlanItem1): PrepayCurrentPlanPRModel {
        return PrepayCurrentPlanPRModel().apply {
            buttonMap = PrepayModelConverter.toActionMap(currentPlan.buttonMap)
            title = currentPlan.title
            amount = currentPlan.amount
            planData = currentPlan.planData
            message = currentPlan.message
            planDataUnit = currentPlan.planDataUnit
            strikedAmount = currentPlan.strikedAmount
            changePlanAllowedText = currentPlan.changePlanAllowedText
            unlimitedImage = currentPlan.unlimitedImage

            // planDataAdditionalMessage is only overwritten by a non-empty message. Unlike
            // PrepayChangePlanConverter.buildCurrentPlanModel, promoText and planDescriptions are not set
            // here.
            if (StringUtils2.isNotEmpty(currentPlan.planDataAdditionalMessage)) {
                planDataAdditionalMessage = currentPlan.planDataAdditionalMessage
            }
        }
    }



}
