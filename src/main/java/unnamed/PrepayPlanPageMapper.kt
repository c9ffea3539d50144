package unnamed

import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayChangePlanPageMapModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayCurrentPlanPRModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlanModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansDetailsPageModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPlanDetailsPRModel

object PrepayPlanPageMapper {
    fun currentPlanModel(currentPlan: CurrentPlanData): PrepayCurrentPlanPRModel {
        return buildCurrentPlan(currentPlan)
    }

    fun planDetailsModel(planDetails: PlanDetailsInfo?): PrepayPlanDetailsPRModel {
        return buildPlanDetails(planDetails)
    }

    fun changePlanPageMap(explorePlansPageMap: PlanActionsResponse): PrepayChangePlanPageMapModel {
        return PrepayChangePlanPageMapModel().apply {
            explorePlansDetailsPage = PrepayExplorePlansDetailsPageModel(
                explorePlansPageMap.prepayPlanDetailsPR.pageType,
                explorePlansPageMap.prepayPlanDetailsPR.screenHeading,
                explorePlansPageMap.prepayPlanDetailsPR.presentationStyle
            ).apply {
                page = PrepayModelConverter.toPageModel(explorePlansPageMap.prepayPlanDetailsPR)
            }
            // The confirm page is optional. Without it, confirmOperation keeps the model's
            // default.
            if (explorePlansPageMap.confirmMobileHotspotPR != null) {
                confirmOperation =
                    confirmOperationModel(explorePlansPageMap.confirmMobileHotspotPR)
            }
        }
    }

    /**
     * The converted page is asserted non-null and must hold at least two button links. Link 1 is
     * passed before link 0, and a link that is not an Action throws ClassCastException.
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
     * A null planDetails still returns a model, with title and planDetails left at their defaults
     * rather than null.
     */
    private fun buildPlanDetails(planDetails: PlanDetailsInfo?): PrepayPlanDetailsPRModel {
        val planDetailsModel = PrepayPlanDetailsPRModel()
        val explorePlanDetails = PrepayExplorePlanModel.ExplorePlanDetails()
        if (planDetails != null) {
            planDetailsModel.title = planDetails.title
            explorePlanDetails.title = planDetails.title

            val features = ArrayList<PrepayExplorePlanModel.PlanFeatureModel>()
            for (featuresModel in planDetails.planFeatures) {
                val featureModel = PrepayExplorePlanModel.PlanFeatureModel().apply {
                    title = featuresModel.title
                    description = featuresModel.description
                    buttonMap = PlanLandingTabConverter.convertAction(featuresModel.buttonMap)
                }
                features.add(featureModel)
            }
            explorePlanDetails.features = features
            planDetailsModel.planDetails = explorePlanDetails
        }
        return planDetailsModel
    }

    private fun buildCurrentPlan(currentPlan: CurrentPlanData): PrepayCurrentPlanPRModel {
        return PrepayCurrentPlanPRModel().apply {
            buttonMap = PrepayModelConverter.toActionMap(currentPlan.buttonMap)
            title = currentPlan.title
            amount = currentPlan.amount
            planData = currentPlan.planData
            message = currentPlan.message
            // Field names differ between source and model here: planDataUnit becomes note,
            // strikedAmount becomes disclaimer, unlimitedImage becomes badge.
            note = currentPlan.planDataUnit
            disclaimer = currentPlan.strikedAmount
            changePlanAllowedText = currentPlan.changePlanAllowedText
            badge = currentPlan.unlimitedImage

            // planCode is only overwritten by a non-empty message. Unlike
            // PrepayChangePlanConverter.buildCurrentPlanModel, promoText and features are not set
            // here.
            if (StringUtils2.isNotEmpty(currentPlan.planDataAdditionalMessage)) {
                planCode = currentPlan.planDataAdditionalMessage
            }
        }
    }



}
