/*
 * Converts a plan-details payload into a SeePlanDetailsResponseModelPRS. convert deserializes a
 * PlanDetailResponse and, only when a page is present, sets the page model through
 * ResponseModelMapper.toPageModel and a wrapper, holder and module-list chain built from
 * moduleMap. No business error is mapped here.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleListModelPRS
import com.cybemex.mobilefirst.prepay_purchasing.models.seeplandetails.SeePlanDetailsResponseModelPRS

/**
 * PRS Converter for SeePlanDetails flow.
 */
class SeePlanDetailsConverter : Converter {

    override fun <R : BaseResponse> convert(jsonResponse: String): R {
        val response = JsonSerializationHelper.deserializeObject(
            PlanDetailResponse::class.java, jsonResponse
        )
        // Null unless the payload has a page, in which case that null is returned.
        var responseModel: SeePlanDetailsResponseModelPRS? = null
        if (response?.page != null) {
            responseModel = SeePlanDetailsResponseModelPRS(
                response.page?.pageType,
                response.page?.screenHeading ?: null
            )
            responseModel.pageModel53 = ResponseModelMapper.toPageModel(response.page)
            responseModel.planDetails = toPlanDetailsWrapper(response.moduleMap)
        }
        return responseModel as R
    }

    private fun toPlanDetailsWrapper(moduleMap: PlanDetailModuleMap?): ModuleListWrapper? {
        var wrapper: ModuleListWrapper? = null
        if (moduleMap != null) {
            // The wrapper and holder are each null when their source is null, so a missing
            // moduleMap leaves planDetails null.
            wrapper = ModuleListWrapper()
            wrapper.moduleData = toPlanDetailsPage(moduleMap.planDetailModule)
        }
        return wrapper
    }

    private fun toPlanDetailsPage(module: PlanDetailModule2?): ModuleListHolder? {
        var holder: ModuleListHolder? = null
        if (module != null) {
            holder = ModuleListHolder()
            holder.showSeparator = module.showSeparator
            holder.moduleList = toModuleList(module.planDetailList)
        }
        return holder
    }

    /**
     * Unlike the wrapper and holder helpers, this never returns null: a null planDetails gives an
     * empty list. Each detail adds one entry, and only title, description and buttonMap from the
     * model returned by applyModuleListResponse are copied onto moduleModel, which is the object
     * added.
     */
    private fun toModuleList(planDetails: List<PlanDetail>?): List<ModuleListModelPRS> {
        val moduleList: MutableList<ModuleListModelPRS> = ArrayList()
        if (planDetails != null) {
            for (planDetail in planDetails) {
                val moduleModel = ModuleListModelPRS()
                val mappedModel = ResponseModelMapper.applyModuleListResponse(moduleModel, planDetail)
                moduleModel.title = mappedModel.title
                moduleModel.description = mappedModel.description
                moduleModel.buttonMap = mappedModel.buttonMap
                moduleList.add(moduleModel)
            }
        }
        return moduleList
    }
}
