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
        // Raw JSON is cached right after parsing and before any mapping, so a later mapping
        // failure still leaves it cached.
        PrepayModelConverter.cacheResponseJson(response)

        val prepayPlanLandingTabModel = PrepayPlanLandingTabModel(
            prepayChangePlanResponse.changePlanPage.pageType,
            prepayChangePlanResponse.changePlanPage.screenHeading,
            prepayChangePlanResponse.changePlanPage.presentationStyle ?: ""
        )
        val businessError = BusinessErrorConverter.toModel(
            prepayChangePlanResponse.responseInfo
        )
        // A business error is attached only when messageStyle is non-empty and is not
        // "TopPersistent" in any letter case. TopPersistent errors never reach the model. The
        // attached value comes from a second toModel call, not the instance checked here.
        if (!TextUtils.isEmpty(businessError.messageStyle)) {
            if (!businessError.messageStyle.equals("TopPersistent", ignoreCase = true)) {
                prepayPlanLandingTabModel.businessError =
                    BusinessErrorConverter.toModel(
                        prepayChangePlanResponse.responseInfo
                    )
            }
        }
        addChangePlanResources(prepayPlanLandingTabModel, prepayChangePlanResponse)
        prepayPlanLandingTabModel.prepayPage = PrepayModelConverter.toPageModel(
            prepayChangePlanResponse.changePlanPage
        )
        return prepayPlanLandingTabModel as R
    }

    private fun addChangePlanResources(prepayPlanLandingTabModel: PrepayPlanLandingTabModel,
        prepayChangePlanResponse: PrepayChangePlanResponse) {
        // tabName is always set to pageType, even when it is null. Only "myMobileHotspotPlanPR"
        // adds an entry to resources.
        val pageType = prepayChangePlanResponse.changePlanPage.pageType
        val screenHeading = prepayChangePlanResponse.changePlanPage.screenHeading
        prepayPlanLandingTabModel.tabName = pageType
        if (pageType != null && "myMobileHotspotPlanPR" == pageType) {
            val prepayChangePlanModel = PrepayChangePlanModel(
                pageType, screenHeading
            )
            addChangePlanModule(prepayChangePlanModel,prepayChangePlanResponse)
            // The page map is optional. Without it, changePlanPageMap keeps its default.
            if (prepayChangePlanResponse.prepayChangePlanPageMap != null) {
                prepayChangePlanModel.changePlanPageMap = PrepayPlanPageMapper.changePlanPageMap(
                    prepayChangePlanResponse.prepayChangePlanPageMap
                )
            }
            val planLandingModelMap: MutableMap<String, BaseResponse> = prepayPlanLandingTabModel.resources
            // Keyed by pageType, so an existing entry under the same key is replaced.
            planLandingModelMap.put(pageType, prepayChangePlanModel)
        }
    }

    private fun addChangePlanModule(changeModulePlanModel: PrepayChangePlanModel,prepayChangePlanResponse: PrepayChangePlanResponse) {
        changeModulePlanModel.prepayPage = PrepayModelConverter.toPageModel(prepayChangePlanResponse.changePlanPage)

        val changePlanModuleMap = prepayChangePlanResponse.changePlanModuleMap
        changeModulePlanModel.changePlanModule = buildModuleModel(changePlanModuleMap)

    }

    private fun buildModuleModel(changePlanModuleMap: PlanPageResponse): PrepayChangePlanModuleModel {
        val prepayChangePlanModuleModel = PrepayChangePlanModuleModel()
        val currentPlanData = changePlanModuleMap.prepayCurrentPlanPR
        prepayChangePlanModuleModel.currentPlan = buildCurrentPlanModel(currentPlanData)
        return prepayChangePlanModuleModel
    }

    /**
     * Same mapping as PrepayPlanPageMapper.buildCurrentPlan, plus promoText from perMonth and
     * features from planDescriptions.
     */
    private fun buildCurrentPlanModel(currentPlanData: CurrentPlanData): PrepayCurrentPlanPRModel {
        val prepayCurrentPlanPRModel = PrepayCurrentPlanPRModel()
        prepayCurrentPlanPRModel.buttonMap =PrepayModelConverter.toActionMap(currentPlanData.buttonMap)
        prepayCurrentPlanPRModel.title = currentPlanData.title
        prepayCurrentPlanPRModel.amount = currentPlanData.amount
        prepayCurrentPlanPRModel.planData = currentPlanData.planData
        prepayCurrentPlanPRModel.message = currentPlanData.message
        prepayCurrentPlanPRModel.note = currentPlanData.planDataUnit
        prepayCurrentPlanPRModel.disclaimer = currentPlanData.strikedAmount
        prepayCurrentPlanPRModel.changePlanAllowedText = currentPlanData.changePlanAllowedText
        prepayCurrentPlanPRModel.badge = currentPlanData.unlimitedImage
        prepayCurrentPlanPRModel.promoText = currentPlanData.perMonth
        prepayCurrentPlanPRModel.features = currentPlanData.planDescriptions
        if (StringUtils2.isNotEmpty(currentPlanData.planDataAdditionalMessage)) {
            prepayCurrentPlanPRModel.planCode = currentPlanData.planDataAdditionalMessage
        }
        return prepayCurrentPlanPRModel
    }
    companion object {

    }
}
