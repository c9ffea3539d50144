/*
 * Converts the mobile hotspot pricing-review JSON into a PrepayPricingReviewMobileHotspotModel,
 * caching the raw JSON after parsing. convert reads the page type, heading and style once and
 * reuses them for the top model, its page model and its module map model. It fills the page and
 * module map through PrepayModelConverter.fillPageModel, then adds the page map from buildPageMap
 * and the module links. The response must carry a page type, a screen heading and a page map, and
 * buildPageMap also needs the terms page and the plan-details page with their types and headings,
 * or the non-null assertions throw.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlanModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansDetailsPageModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPricingReviewMobileHotspotModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPricingReviewMobileHotspotModuleLinkModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPricingReviewMobileHotspotModuleMapModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPricingReviewMobileHotspotPageMapModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPricingReviewMobileHotspotPageModel

class PrepayPricingReviewMobileHotspotConverter : Converter {

    override fun <R : BaseResponse?> convert(response: String?): R {
        val hotspotPricingResponse = JsonSerializationHelper.deserializeObject(HotspotPricingResponse::class.java, response)
        PrepayModelConverter.cacheResponseJson(response);

        val pageType = hotspotPricingResponse.page?.pageType
        val presentationStyle = hotspotPricingResponse.page?.presentationStyle
        val screenHeading = hotspotPricingResponse.page?.screenHeading

        // The !! checks here also smart-cast pageType and screenHeading to non-null, which lets
        // the later constructors take them without further checks.
        var model:PrepayPricingReviewMobileHotspotModel = PrepayPricingReviewMobileHotspotModel(
            pageType!!,
            screenHeading!!,
            presentationStyle ?: ""
        )
        model.page = PrepayPricingReviewMobileHotspotPageModel(
            pageType,
            screenHeading,
            presentationStyle ?: ""
        ).apply {
                // The inner page model is created first so fillPageModel has a target to copy the
                // response page into.
                this.page = PrepayPageModel(pageType, screenHeading, presentationStyle ?: "")
                PrepayModelConverter.fillPageModel(hotspotPricingResponse.page, this.page)
                this.extraText = hotspotPricingResponse.page?.termsandCondsLbl
            }
        model.moduleMap = PrepayPricingReviewMobileHotspotModuleMapModel(pageType, screenHeading, presentationStyle ?: "").apply {
            // The module title comes from the module's termsandCondsLbl, while the page model's
            // extraText above uses the page's own label.
            this.title=hotspotPricingResponse.moduleMap?.reviewMobileHotspotPlanPR?.termsandCondsLbl


            this.subtitle=hotspotPricingResponse.moduleMap?.reviewMobileHotspotPlanPR?.amtSubText
            this.amount=hotspotPricingResponse.moduleMap?.reviewMobileHotspotPlanPR?.amount
        }
        // This runs after title, subtitle and amount are set, so any of those fields that
        // fillPageModel also writes ends up with its value.
        PrepayModelConverter.fillPageModel(hotspotPricingResponse.moduleMap?.reviewMobileHotspotPlanPR, model.moduleMap)

        model.pageMap=buildPageMap(hotspotPricingResponse.pageMap!!)

        // filterNotNull drops null entries from the links, and a missing module or link list
        // reaches buildModuleLinks as null and yields an empty list.
        model.moduleMap?.moduleLinks=buildModuleLinks(hotspotPricingResponse.moduleMap?.reviewMobileHotspotPlanPR?.moduleLinks?.filterNotNull())

        return model as R
    }

    /**
     * Builds one link model per entry in input order; a null list returns an empty list, never
     * null.
     */
    private fun buildModuleLinks(moduleLinks:List<ActionModule>?): List<PrepayPricingReviewMobileHotspotModuleLinkModel> {
        val modelList= mutableListOf<PrepayPricingReviewMobileHotspotModuleLinkModel>()
        moduleLinks?.forEach{
            PrepayPricingReviewMobileHotspotModuleLinkModel().apply {
                title=it.title
                amount=it.amount
                // buttonMap is cast to the map shape that convertAction expects; a null buttonMap
                // leaves the link's buttonMap null.
                buttonMap=convertAction(it.buttonMap as Map<String, ButtonActionWithExtraParams?>?)
            } .let {
               modelList.add(it)
            }
        }
        return modelList
    }


    fun buildPageMap(hotspotPageMap:HotspotPageMap):PrepayPricingReviewMobileHotspotPageMapModel{
        val pageMapModel=PrepayPricingReviewMobileHotspotPageMapModel()
        pageMapModel.reviewPage=PrepayPricingReviewMobileHotspotPageModel(hotspotPageMap.mobileHotSpotTCPR?.pageType!!,
        hotspotPageMap.mobileHotSpotTCPR?.screenHeading!!,
        hotspotPageMap.mobileHotSpotTCPR?.presentationStyle ?: "")
        pageMapModel.reviewPage?.page=PrepayModelConverter.toPageModel(hotspotPageMap.mobileHotSpotTCPR)
        pageMapModel.reviewPage?.extraText = hotspotPageMap.mobileHotSpotTCPR?.termsandCondsLbl

        pageMapModel.explorePlansDetailsPage = PrepayExplorePlansDetailsPageModel(hotspotPageMap.hotspotSeePlanDetailsPR?.pageType!!
        ,hotspotPageMap.hotspotSeePlanDetailsPR?.screenHeading!!
        ,hotspotPageMap.hotspotSeePlanDetailsPR?.presentationStyle ?: "")

        // The page model must be converted before the two lines below, which copy its title and
        // plan features into the new ExplorePlanDetails.
        pageMapModel.explorePlansDetailsPage?.page = PrepayModelConverter.toPageModel(hotspotPageMap.hotspotSeePlanDetailsPR!!)
        pageMapModel.explorePlansDetailsPage?.planDetails = PrepayExplorePlanModel.ExplorePlanDetails()
        pageMapModel.explorePlansDetailsPage?.planDetails?.title = pageMapModel.explorePlansDetailsPage?.page?.title
        pageMapModel.explorePlansDetailsPage?.planDetails?.features =pageMapModel.explorePlansDetailsPage?.page?.planFeatures

        // Shares PrepayPlanPageMapper.confirmOperationModel with the change-plan flow, so the same
        // two-button-link requirement applies.
        if (hotspotPageMap.confirmPlanPurchasePR != null) {
            pageMapModel.confirmOperation = PrepayPlanPageMapper.confirmOperationModel(hotspotPageMap.confirmPlanPurchasePR!!)
        }
        return pageMapModel
    }

    companion object {
        /**
         * Returns null for a null map; otherwise a new HashMap with each key mapped through
         * ActionConverterUtils.toActionWithParams, so an empty input gives an empty map and null
         * values are still passed to the converter.
         */
        fun convertAction(mapOfActions: Map<String, ButtonActionWithExtraParams?>?): Map<String, Action>? {
            val actions: MutableMap<String, Action>? = if (mapOfActions != null) {
                HashMap()
            } else null
            if (mapOfActions != null) {
                for (key in mapOfActions.keys) {
                    val action =
                        ActionConverterUtils.toActionWithParams(mapOfActions[key])
                    actions?.put(key, action)
                }
            }
            return actions
        }
    }

}
