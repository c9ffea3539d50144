/*
 * Turns the change-plan JSON response into a PrepayPlanLandingTabModel, caching the raw JSON
 * through PrepayModelConverter right after parsing. convert builds the tab model from the page's
 * type, heading and style and may attach a business error. It then calls addChangePlanResources,
 * which creates a PrepayChangePlanModel only for the hotspot plan page and stores it in the tab's
 * responseMap under that page type. The nested model is filled through addChangePlanModule,
 * buildModuleModel and buildCurrentPlanModel, and gets a page map from PrepayPlanPageMapper when
 * the response has one.
 */
package unnamed

import android.text.TextUtils
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.prepay.plan.models.PrepayChangePlanModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayChangePlanModuleModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayCurrentPlanPRModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPlanLandingTabModel

class PrepayChangePlanConverter : Converter {

    override fun <R : BaseResponse?> convert(response: String?): R {
        val prepayChangePlanResponse = JsonHelper.deserializeObject(PrepayChangePlanResponse::class.java, response)
        PrepayModelConverter.cacheResponseJson(response)

        val prepayPlanLandingTabModel = PrepayPlanLandingTabModel(
            prepayChangePlanResponse.page.pageType,
            prepayChangePlanResponse.page.screenHeading,
            prepayChangePlanResponse.page.presentationStyle ?: ""
        )
        val businessError = BusinessErrorConverter.toModel(
            prepayChangePlanResponse.responseInfo
        )
        // The business error is attached only when its messageStyle is non-empty and is not
        // TopPersistent in any letter case; for example, a style of toppersistent leaves
        // businessError at its default, as does an empty or missing style.
        if (!TextUtils.isEmpty(businessError.messageStyle)) {
            if (!businessError.messageStyle.equals("TopPersistent", ignoreCase = true)) {
                prepayPlanLandingTabModel.businessError =
                    BusinessErrorConverter.toModel(
                        prepayChangePlanResponse.responseInfo
                    )
            }
        }
        addChangePlanResources(prepayPlanLandingTabModel, prepayChangePlanResponse)
        // The tab keeps its own page model; addChangePlanResources already gave the nested
        // change-plan model a separate one converted from the same page.
        prepayPlanLandingTabModel.prepayPage = PrepayModelConverter.toPageModel(
            prepayChangePlanResponse.page
        )
        // R is erased at runtime, so this cast is not checked here; a caller expecting a type that
        // PrepayPlanLandingTabModel does not match fails where it uses the result.
        return prepayPlanLandingTabModel as R
    }

    private fun addChangePlanResources(prepayPlanLandingTabModel: PrepayPlanLandingTabModel,
        prepayChangePlanResponse: PrepayChangePlanResponse) {
        val pageType = prepayChangePlanResponse.page.pageType
        val screenHeading = prepayChangePlanResponse.page.screenHeading
        // tabName is set for every page type, even when no change-plan model is added below.
        prepayPlanLandingTabModel.tabName = pageType
        // Only the myMobileHotspotPlanPR page type produces a nested model; any other type, or
        // null, leaves responseMap untouched.
        if (pageType != null && "myMobileHotspotPlanPR" == pageType) {
            val prepayChangePlanModel = PrepayChangePlanModel(
                pageType, screenHeading
            )
            addChangePlanModule(prepayChangePlanModel,prepayChangePlanResponse)
            // The page map is optional. Without it, pageMap keeps its default.
            if (prepayChangePlanResponse.pageMap != null) {
                prepayChangePlanModel.pageMap = PrepayPlanPageMapper.changePlanPageMap(
                    prepayChangePlanResponse.pageMap
                )
            }
            // responseMap belongs to the tab model, so adding to it here changes the model that
            // convert returns, keyed by the page type.
            val planLandingModelMap: MutableMap<String, BaseResponse> = prepayPlanLandingTabModel.responseMap
            planLandingModelMap.put(pageType, prepayChangePlanModel)
        }
    }

    private fun addChangePlanModule(changeModulePlanModel: PrepayChangePlanModel,prepayChangePlanResponse: PrepayChangePlanResponse) {
        changeModulePlanModel.prepayPage = PrepayModelConverter.toPageModel(prepayChangePlanResponse.page)

        val changePlanModuleMap = prepayChangePlanResponse.module
        // Only the current plan is read from the module; buildModuleModel leaves the rest of the
        // module model at its defaults.
        changeModulePlanModel.setModule(buildModuleModel(changePlanModuleMap))

    }

    private fun buildModuleModel(changePlanModuleMap: PlanPageResponse): PrepayChangePlanModuleModel {
        val prepayChangePlanModuleModel = PrepayChangePlanModuleModel()
        val currentPlanData = changePlanModuleMap.currentPlan
        prepayChangePlanModuleModel.currentPlan = buildCurrentPlanModel(currentPlanData)
        return prepayChangePlanModuleModel
    }

    /**
     * Same mapping as PrepayPlanPageMapper.buildCurrentPlan, plus promoText from perMonth and
     * planDescriptions.
     */
    private fun buildCurrentPlanModel(currentPlanData: PlanItem1): PrepayCurrentPlanPRModel {
        val prepayCurrentPlanPRModel = PrepayCurrentPlanPRModel()
        prepayCurrentPlanPRModel.buttonMap =PrepayModelConverter.toActionMap(currentPlanData.buttonMap)
        prepayCurrentPlanPRModel.title = currentPlanData.title
        prepayCurrentPlanPRModel.amount = currentPlanData.amount
        prepayCurrentPlanPRModel.planData = currentPlanData.planData
        prepayCurrentPlanPRModel.message = currentPlanData.message
        prepayCurrentPlanPRModel.planDataUnit = currentPlanData.planDataUnit
        prepayCurrentPlanPRModel.strikedAmount = currentPlanData.strikedAmount
        prepayCurrentPlanPRModel.changePlanAllowedText = currentPlanData.changePlanAllowedText
        prepayCurrentPlanPRModel.unlimitedImage = currentPlanData.unlimitedImage
        prepayCurrentPlanPRModel.promoText = currentPlanData.perMonth
        prepayCurrentPlanPRModel.planDescriptions = currentPlanData.planDescriptions
        if (StringUtils2.isNotEmpty(currentPlanData.planDataAdditionalMessage)) {
            prepayCurrentPlanPRModel.planDataAdditionalMessage = currentPlanData.planDataAdditionalMessage
        }
        return prepayCurrentPlanPRModel
    }
    companion object {

    }
}
