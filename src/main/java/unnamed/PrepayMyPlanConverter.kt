package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.prepay.plan.models.PrepayMyPlanModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayMyPlanModuleModel

class PrepayMyPlanConverter : Converter {

    /**
     * Parses with JsonHelper rather than JsonSerializationHelper. moduleMap and its plan features are
     * read without null checks; the current plan, plan details and page map are mapped by
     * PrepayPlanPageMapper.
     */
    override fun <R : BaseResponse?> convert(response: String?): R {
        val myPlanResponse = JsonHelper.deserializeObject(PrepayMyPlanResponse::class.java, response)
        val pageModel = PrepayModelConverter.toPageModel(myPlanResponse.page)

        val planDescription = myPlanResponse.moduleMap!!.planDescriptionPR!!.planDescription!!
        val moduleModel = PrepayMyPlanModuleModel(planDescription)
        moduleModel.setCurrentPlan(PrepayPlanPageMapper.currentPlanModel(myPlanResponse.moduleMap!!.currentPlanPR!!))
        moduleModel.setPlanDetails(PrepayPlanPageMapper.planDetailsModel(myPlanResponse.moduleMap!!.planDetailsPR))

        val pageMap = PrepayPlanPageMapper.changePlanPageMap(myPlanResponse.pageMap!!)

        return PrepayMyPlanModel(pageModel, moduleModel, pageMap) as R
    }

}
